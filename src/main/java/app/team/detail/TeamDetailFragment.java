/*
 * Shows one team's details. onCreate reads the team id from the arguments, and onAttach requires
 * the host activity to be a PaymentHost. onViewCreated wires the buttons, creates the presenter
 * and queues a TeamRepositoryLegacy.detail request, whose TeamCallback reports back through the
 * TeamActions methods. setTeam stores the team and calls bindTeam, which rebuilds the tab pager
 * and chooses the visible action buttons. Pull-to-refresh repeats the request after remembering
 * the current tab, and later presenter callbacks dismiss progressDialog and may finish the host
 * activity with a result.
 */
package app.team.detail;

import app.adapter.TabSelectionListener;
import app.billing.RefreshRunnable;
import app.customerservice.ClickDispatcher;
import app.dispatch.DialogDismissListener;
import app.jersey.JerseyPickerFragment;
import app.payment.invoice.TeamInvoiceFragment;
import app.team.TeamFragment;
import app.team.callbacks.TeamActions;
import app.ui.list.BaseFragment;

import refresh.RefreshListener;
import dialogs.BottomSheetDialog;
import pager.TeamPagerAdapter;
import util.CollectionUtils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.e_2;
import com.google.android.material.tabs.TabLayout;

import dbl.play.model.auth.Account;
import dbl.play.model.match.Competition;
import dbl.play.model.match.CompetitionRole;
import dbl.play.model.match.CompetitionRoles;
import dbl.play.model.match.CompetitionType;
import dbl.play.model.team.Team;
import dbl.play.model.team.TeamRepositoryLegacy;
import dbl.play.model.team.TeamVerification;
import dbl.play.ui.team.detail.TeamNestedTabActivity;

import java.util.ArrayList;
import java.util.List;

public class TeamDetailFragment extends BaseFragment implements TeamActions, RefreshListener, View.OnClickListener {

    /**
     * Assigned in onCreateView, so setVerified, which posts through it, must not run before the
     * view exists.
     */
    public SwipeRefreshLayout swipeRefresh;
    public ViewGroup contentView;

    // - TEAM HEADER VIEWS
    public TextView nameText;
    public TextView typeText;

    // - PAGER ITEMS
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public Button joinButton;
    public Button verifyButton;
    public Button payButton;

    /**
     * Built non-cancelable in onViewCreated; setEmail, setDescription and setVerification dismiss
     * it unconditionally, and setName dismisses it only when it is showing.
     */
    public ProgressDialog progressDialog;
    /**
     * Set in onAttach and cleared in onDetach; setTeam and setVerification also cast it to
     * TeamNestedTabActivity.
     */
    public PaymentHost host;

    /**
     * Read from the "team_id" argument; used for every detail request and passed to the jersey
     * page.
     */
    public int teamId;
    /**
     * Null until setTeam runs; setEmail, setDescription and setVerification dereference it, so
     * they need a loaded team.
     */
    public Team team;

    /**
     * Pager position to reopen after a rebuild; starts at 0 and is updated only by onRefresh.
     */
    public int savedPageIndex;

    // region LIFECYCLE
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments the fragment fails at once; a bundle lacking "team_id" gives 0 from
        // getInt instead.
        if (args == null) {
            throw new RuntimeException(getClass().getSimpleName() + " must be sent team id, roles, members data");
        } else {
            teamId = args.getInt("team_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int res = 2131558622;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(res, container, false);

        swipeRefresh = view.findViewById(2131362787);

        contentView = view.findViewById(2131362123);

        tabLayout = view.findViewById(2131362995);

        nameText = view.findViewById(2131363189);
        typeText = view.findViewById(2131362117);

        viewPager = view.findViewById(2131363478);

        joinButton = view.findViewById(2131363060);
        verifyButton = view.findViewById(2131363047);
        payButton = view.findViewById(2131363062);

        return view;
    }

    /**
     * Created in onViewCreated; each detail request is registered on it through addCall.
     */
    public TeamPresenter presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(2131099730);

        joinButton.setOnClickListener(this);
        verifyButton.setOnClickListener(this);
        payButton.setOnClickListener(this);

        viewPager.addOnPageChangeListener(new TabSelectionListener(6, this));

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Wait a moment..");

        presenter = new TeamPresenter(this);
        // The same presenter is also stored in BaseFragment's own presenter field.
        super.presenter = presenter;

        // REQUEST TEAM DETAIL FROM REMOTE
        setVerified(true);
        // The request is queued only after the presenter exists and every view is found, because
        // its callbacks write to them.
        presenter.addCall(TeamRepositoryLegacy.detail(teamId, new TeamCallback(presenter)));
    }

    @Override
    public void onAttach(Context context) {
        String clsName = PaymentHost.class.getSimpleName();
        // The host check runs before super.onAttach, so a wrong activity fails before the fragment
        // finishes attaching.
        if (!(context instanceof PaymentHost)) {
            throw new RuntimeException("Activity must implement " + clsName);
        }
        host = (PaymentHost) context;

        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // Dropping the reference keeps the fragment from holding the activity after detach.
        host = null;

        super.onDetach();
    }
    // endregion

    // region VIEWS
    public void bindTeam(Team team) {
        // Competition, its type, its roles and the leader are read without null checks, so a team
        // missing any of them throws here.
        Competition competition = team.getCompetition();
        CompetitionType competitionType = competition.getCompetitionType();
        CompetitionRoles roles = competitionType.getCompetitionRoles();

        nameText.setText(team.getName());
        typeText.setText(competitionType.getName());

        // Titles are appended in page order, so titles.get(0) is always the members title.
        List<String> titles = new ArrayList<>();

        String membersTitle = getString(2131952422);
        titles.add(membersTitle);

        int leaderId = team.getLeader().getId();
        int myId = Account.getInstance().getId();

        // Leadership compares the leader's id with the id of the Account singleton.
        boolean isLeader = leaderId == myId;
        boolean isTeamLocked = team.isLocked();

        // This holds the competition's id, not a team id; it goes to each members page along with
        // the response's team id.
        int positiveTeamId = competition.getId();
        // This local shadows the field: the members pages get the id from the response, while the
        // jersey page uses this.teamId from the arguments.
        int teamId = team.getId();

        // region MEMBERS PAGE
        TeamPagerAdapter pagerAdapter = new TeamPagerAdapter(getChildFragmentManager());

        List<CompetitionRole> players = roles.getParticipants();

        TeamMembersFragment membersPage = TeamMembersFragment.newInstance(
                positiveTeamId,
                teamId,
                leaderId,
                isTeamLocked,
                players,
                team.getPlayers()
        );

        // The members page is always added first; staff follows only for non-empty officials, and
        // jersey only for a non-null jersey. With no officials but a jersey, the pages are members
        // at 0 and jersey at 1.
        pagerAdapter.addFragment(membersPage, titles.get(0));
        // endregion

        if (!CollectionUtils.isEmpty(roles.getOfficials())) {
            String staffTitle = getString(2131952421);
            titles.add(staffTitle);

            List<CompetitionRole> officials = roles.getOfficials();

            TeamMembersFragment staffPage;
            staffPage = TeamMembersFragment.newInstance(
                    positiveTeamId,
                    teamId,
                    leaderId,
                    isTeamLocked,
                    officials,
                    team.getOfficials()
            );

            pagerAdapter.addFragment(staffPage, staffTitle);
        }

        if (team.getJersey() != null) {
            String jerseyText = getString(2131952359);
            titles.add(jerseyText);

            JerseyPickerFragment jerseyPage = JerseyPickerFragment.newInstance(this.teamId, isLeader, isTeamLocked, team.getJersey());
            pagerAdapter.addFragment(jerseyPage, jerseyText);
        }

        // Each bind replaces the old pages with a new adapter; savedPageIndex then reselects the
        // previous tab, and ViewPager clamps an index past the last page.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(savedPageIndex);

        int tabCount = tabLayout.getTabCount();
        // A lone members page needs no tab strip.
        if (tabCount == 1) {
            tabLayout.setVisibility(View.GONE);
        }

        boolean isTeamVerified = team.isVerified();
        // Example: for an unverified, unlocked team seen by its leader, verify and pay show, with
        // the pay label chosen by isPaymentVisible; a non-leader sees join instead. Once
        // setVerification locks the team, the else branch hides all three.
        boolean showLeaderOptions = !isTeamVerified && !team.isLocked();
        if (showLeaderOptions) {
            if (isLeader) {
                verifyButton.setVisibility(View.VISIBLE);
                payButton.setVisibility(View.VISIBLE);

                int paymentText;
                if (competition.isPaymentVisible()) {
                    paymentText = 2131952424;
                } else {
                    paymentText = 2131952425;
                }
                payButton.setText(paymentText);
            } else {
                joinButton.setVisibility(View.VISIBLE);
            }
        } else {
            verifyButton.setVisibility(View.GONE);
            payButton.setVisibility(View.GONE);

            joinButton.setVisibility(View.GONE);
        }
    }
    // endregion

    // region ACTIONS
    @Override
    public void onClick(View view) {
        // The ids match the join, verify and pay buttons bound in onCreateView; any other view is
        // ignored.
        int viewId = view.getId();
        Context context = getContext();

        if (viewId == 2131363060) {
            // The positive action goes to a TeamFragmentClickListener holding this fragment with
            // argument 1; the pay sheet below uses 0.
            BottomSheetDialog sheet = new BottomSheetDialog(context);
            sheet.hideTitle();
            sheet.setMessage(2131952364);
            sheet.showNegativeButton();
            sheet.setNegativeText(2131951756);
            sheet.setPositiveButton(2131951975, new TeamFragmentClickListener(this, 1), true);
            sheet.show();
        } else if (viewId == 2131363047) {
            // requireContext throws if the fragment is no longer attached, unlike getContext
            // above.
            Dialog dialog = new Dialog(requireContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(2131558579);
            // The confirm button's ClickDispatcher receives this fragment, the input field and the
            // dialog.
            EditText input = dialog.findViewById(2131362190);
            dialog.findViewById(2131362180).setOnClickListener(new DialogDismissListener(dialog, 3));
            dialog.findViewById(2131362182).setOnClickListener(new ClickDispatcher(this, input, dialog, 12));
            dialog.show();
        } else if (viewId == 2131363062) {
            BottomSheetDialog sheet = new BottomSheetDialog(context);
            sheet.hideTitle();
            sheet.setMessage(2131952366);
            sheet.showNegativeButton();
            sheet.setNegativeText(2131951756);
            sheet.setPositiveButton(2131952268, new TeamFragmentClickListener(
                    this, 0
            ), true);

            sheet.show();
        }
    }
    // endregion

    @Override
    public void onRefresh() {
        // Recording the tab first lets bindTeam reopen it when the reloaded team arrives.
        savedPageIndex = viewPager.getCurrentItem();

        TeamPresenter presenter = this.presenter;

        final int teamId = this.teamId;

        setVerified(true);

        presenter.addCall(TeamRepositoryLegacy.detail(teamId, new TeamCallback(presenter)));
    }

    // region PRESENTER CALLBACKS
    @Override
    public void setEmail(String email) {
        // Callbacks return early when the fragment is not added, since the context, activity and
        // views can no longer be used.
        if (!isAdded()) {
            return;
        }

        Context context = getContext();
        e_2.M(context, email);
        progressDialog.dismiss();

        if (getActivity() == null) {
            return;
        }

        // The host finishes with result code 2222 and the team id under "id"; setDescription does
        // the same with 1111.
        Intent data = new Intent();
        data.putExtra("id", team.getId());
        getActivity().setResult(2222, data);
        getActivity().finish();
    }

    @Override
    public void setName(String name) {
        if (!isAdded()) {
            return;
        }

        Context context = getContext();
        e_2.O(context, name);
        // Unlike the finishing callbacks, this one leaves the screen open.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setDescription(String description) {
        if (!isAdded()) {
            return;
        }

        Context context = getContext();
        e_2.M(context, description);
        progressDialog.dismiss();

        if (getActivity() == null) {
            return;
        }

        final int resultId = team.getId();

        Intent data = new Intent();
        data.putExtra("id", resultId);
        getActivity().setResult(1111, data);
        getActivity().finish();
    }

    @Override
    public void setTeam(Team team) {
        if (!isAdded()) {
            return;
        }

        // the host is required to be the nested tab activity
        ((TeamNestedTabActivity) host).getClass();
        team.isLocked();

        // The team is stored before bindTeam so later callbacks such as setVerification can rebind
        // it.
        this.team = team;

        contentView.setVisibility(View.VISIBLE);

        bindTeam(team);
    }

    @Override
    public void setVerification(TeamVerification verification) {
        if (!isAdded()) {
            return;
        }

        progressDialog.dismiss();

        // Marking the team locked makes the rebind hide the verify, pay and join buttons.
        team.setLocked(true);

        bindTeam(team);

        TeamNestedTabActivity nestedActivity = (TeamNestedTabActivity) host;
        ViewPager viewPager = nestedActivity.viewPager;

        // Example: if the host pager shows page 0, it animates to page 1 and the fragment there is
        // asked to load; fragments of other types are left alone.
        int nestedPageIndex = viewPager.getCurrentItem() + 1;
        viewPager.setCurrentItem(nestedPageIndex, true);

        Fragment nestedFragment = nestedActivity.pagerAdapter.getFragment(nestedPageIndex);

        if (nestedFragment instanceof TeamInvoiceFragment) {
            TeamInvoiceFragment invoiceFragment = (TeamInvoiceFragment) nestedFragment;
            invoiceFragment.loadPaymentOptions();
        } else if (nestedFragment instanceof TeamFragment) {
            TeamFragment teamFragment = (TeamFragment) nestedFragment;
            teamFragment.loadTeam();
        }
    }

    @Override
    public void setVerified(final boolean flag) {
        // Posting defers the RefreshRunnable to the swipe layout's UI queue instead of running it
        // inline.
        swipeRefresh.post(new RefreshRunnable(this, flag, 20));
    }
    // endregion
}
