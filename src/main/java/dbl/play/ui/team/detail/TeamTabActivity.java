/*
 * Shows one team in a competition and the actions allowed on it. onCreate requires a "team" id
 * and, when a network is available, sends a detail request through TeamPresenter and
 * TeamRepositoryLegacy. The TeamActions callbacks then drive the screen: setTeam stores and binds
 * the team, and setEmail and setDescription finish with result codes 1111 and 2222 carrying the
 * team id. setVerification locks the team locally and opens the verification schedule screen.
 * bindTeam rebuilds the header, the tab pager and the button and lock state from the current team.
 * The shared fields team and currentPage let a refresh return to the same tab.
 */
package dbl.play.ui.team.detail;

import dbl.play.R;

import app.adapter.TabSelectionListener;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.ui.list.BaseActivity;

import app.team.callbacks.TeamActions;

import app.customerservice.ClickDispatcher;

import collections.CollectionUtils;

import com.bumptech.glide.e_2;
import com.google.android.material.tabs.TabLayout;

import dbl.play.R;
import dbl.play.model.auth.Account;
import dbl.play.model.match.Competition;
import dbl.play.model.match.CompetitionRole;
import dbl.play.model.match.CompetitionRoles;
import dbl.play.model.match.CompetitionType;
import dbl.play.model.team.Team;
import dbl.play.model.team.TeamRepositoryLegacy;
import dbl.play.model.team.TeamVerification;
import dbl.play.ui.team.TeamVerificationScheduleActivity;

import app.dispatch.DialogDismissListener;

import java.util.ArrayList;
import java.util.List;

import app.jersey.JerseyPickerFragment;

import network.NetworkUtils;

import pager.TeamPagerAdapter;

import parcel.BundleParcels;

import refresh.RefreshListener;

import sheet.BottomSheetDialog;

import app.billing.RefreshRunnable;

import app.team.detail.PaymentHost;
import app.team.detail.TeamCallback;
import app.team.detail.TeamMembersFragment;
import app.team.detail.TeamPresenter;
import app.team.detail.TeamTabClickListener;

public class TeamTabActivity extends BaseActivity implements TeamActions, RefreshListener,
        View.OnClickListener, PaymentHost {

    /**
     * Read from the "team" extra. It is used for the detail request and for the jersey picker.
     */
    public int teamId;
    /**
     * Saved in onRefresh and restored by bindTeam after the adapter is replaced. It starts at 0,
     * so the first bind shows the first tab.
     */
    public int currentPage;

    /**
     * Null until setTeam runs. setEmail, setDescription and setVerification read it, so they
     * expect a team to have been bound already.
     */
    public Team team;

    public SwipeRefreshLayout refreshLayout;
    public ViewGroup contentContainer;
    public TextView teamName;
    public TextView competitionName;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ProgressDialog progressDialog;
    public TeamPresenter presenter;
    public Button joinButton;
    public Button editButton;
    public Button deleteButton;
    public ViewGroup lockedContainer;
    public TextView lockedMessage;

    public static final int DEFAULT_TAB_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_tab);
        // The key here is "team", unlike the "team_id" key that TeamNestedTabActivity uses.
        if (!getIntent().hasExtra("team")) {
            throw new RuntimeException(getClass().getSimpleName() + " must be sent team id");
        }
        teamId = getIntent().getIntExtra("team", 0);
        /**
         * Set up the toolbar, refresh layout, the tabs and the viewpager
         */
        Toolbar toolbar = findViewById(R.id.toolBar);
        setupToolbar(toolbar, R.string.competition_register);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        refreshLayout = findViewById(R.id.refreshLayout);
        contentContainer = findViewById(R.id.contentContainer);
        tabLayout = findViewById(R.id.tabLayout);
        teamName = findViewById(R.id.teamName);
        competitionName = findViewById(R.id.competitionName);
        viewPager = findViewById(R.id.viewPager);
        joinButton = findViewById(R.id.joinButton);
        editButton = findViewById(R.id.editButton);
        deleteButton = findViewById(R.id.deleteButton);
        lockedContainer = findViewById(R.id.lockedContainer);
        lockedMessage = findViewById(R.id.lockedMessage);
        /**
         * Set up click listeners, add viewpager change listener
         */
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        joinButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new TabSelectionListener(5, this));
        /**
         * Initialize the dialog that will prevent the user from
         * modifying the activity state
         */
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Wait a moment..");

        presenter = new TeamPresenter(this);
        basePresenter = presenter;
        if (NetworkUtils.isNetworkAvailable(this)) {
            ((TeamActions) presenter.view).setVerified(true);
            presenter.addCall(TeamRepositoryLegacy.detail(teamId, new TeamCallback(presenter)));
        } else {
            // Without a network no request is made, so team stays null and bindTeam does not run.
            e_2.M(this, getString(R.string.no_network));
        }
    }

    @Override
    public final void setTeam(Team team) {
        // A result that arrives after the activity has begun finishing is dropped, so views of a
        // closing screen are not touched. Every TeamActions callback here except setVerified has
        // this guard.
        if (isFinishing()) return;
        this.team = team;
        // The content area is made visible only once a team exists.
        contentContainer.setVisibility(View.VISIBLE);
        bindTeam(team);
    }

    @Override
    public final void setName(String name) {
        if (isFinishing()) return;
        e_2.O(this, name);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void setEmail(String email) {
        if (isFinishing()) return;
        e_2.M(this, email);
        progressDialog.dismiss();
        // The caller tells these outcomes apart by result code alone: 1111 here and 2222 in
        // setDescription. Both carry the bound team's id under "id".
        Intent intent = new Intent();
        intent.putExtra("id", team.getId());
        setResult(1111, intent);
        finish();
    }

    @Override
    public final void setDescription(String description) {
        if (isFinishing()) return;
        e_2.M(this, description);
        progressDialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("id", team.getId());
        setResult(2222, intent);
        finish();
    }

    @Override
    public final void onRefresh() {
        // Remembers the open tab so the rebuilt adapter returns to it. For example, refreshing on
        // the officials tab (index 1) reopens index 1, and ViewPager clamps an index past the last
        // page.
        currentPage = viewPager.getCurrentItem();
        if (NetworkUtils.isNetworkAvailable(this)) {
            ((TeamActions) presenter.view).setVerified(true);
            presenter.addCall(TeamRepositoryLegacy.detail(teamId, new TeamCallback(presenter)));
        } else {
            e_2.M(this, getString(R.string.no_network));
        }
    }

    @Override
    public final void setVerification(TeamVerification verification) {
        if (isFinishing()) return;
        progressDialog.dismiss();
        // The team is locked locally and rebound at once, so the action buttons hide and the
        // locked message appears. The schedule screen then receives the wrapped verification under
        // the "verification_schedule" extra it reads.
        team.setLocked(true);
        bindTeam(team);
        Intent intent = new Intent(this, TeamVerificationScheduleActivity.class);
        intent.putExtra("verification_schedule", BundleParcels.wrap(verification));
        startActivity(intent);
    }

    @Override
    public final void setVerified(boolean verified) {
        // The work is posted through refreshLayout.post, so it runs later on the UI thread instead
        // of inside this call.
        refreshLayout.post(new RefreshRunnable(this, verified, 19));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Join and delete build the same bottom sheet. Only the title, the positive label and
            // TeamTabClickListener's second argument differ: 0 for join, 1 for delete.
            case R.id.joinButton: {
                BottomSheetDialog dialog = new BottomSheetDialog(this);
                dialog.reset();
                dialog.setTitleText(R.string.join_team);
                dialog.hideDivider();
                dialog.setNegativeButton(R.string.action_cancel);
                dialog.setPositiveButton(R.string.proceed, new TeamTabClickListener(this, 0), true);
                dialog.show();
            }
            break;
            case R.id.editButton: {
                // Edit uses a plain Dialog with a custom layout instead of a bottom sheet. The
                // post button's ClickDispatcher receives the name field and the dialog itself.
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_team_update_dialog);

                final EditText nameEditText = dialog.findViewById(R.id.nameEditText);
                dialog.findViewById(R.id.cancelButton).setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.findViewById(R.id.postButton).setOnClickListener(new ClickDispatcher(this, nameEditText, dialog, 11));

                dialog.show();
            }
            break;
            case R.id.deleteButton: {
                BottomSheetDialog dialog = new BottomSheetDialog(this);
                dialog.reset();
                dialog.setTitleText(R.string.action_delete_team_title);
                dialog.hideDivider();
                dialog.setNegativeButton(R.string.action_cancel);
                dialog.setPositiveButton(R.string.action_delete_team, new TeamTabClickListener(this, 1), true);
                dialog.show();
            }
            break;
        }
    }

    /**
     * Runs on every setTeam and after setVerification, and rebuilds the whole adapter each time
     * instead of updating existing fragments. The getter chains expect competition, type, roles
     * and leader to be non-null, and a null anywhere throws.
     */
    public final void bindTeam(Team team) {
        /**
         * Retrieving the competition model and the competition type.
         * Then populate the top section of the ui.
         */
        Competition competition = team.getCompetition();
        CompetitionType competitionType = competition.getCompetitionType();
        CompetitionRoles competitionRoles = competitionType.getCompetitionRoles();
        teamName.setText(team.getName());
        competitionName.setText(competitionType.getName());
        /**
         * Fixing the pager adapter per tab to display.
         * In this case sections for player, official and jersey
         */
        ArrayList<String> fragmentStringList = new ArrayList<>();
        fragmentStringList.add(getString(R.string.team_players));
        int leaderId = team.getLeader().getId();
        // Compares the team leader's id with the signed-in Account's id. The result goes to the
        // jersey picker and selects the leader branch of the button logic below.
        boolean accountIsLeader = leaderId == Account.getInstance().getId();
        boolean teamIsLocked = team.isLocked();
        TeamPagerAdapter adapter = new TeamPagerAdapter(getSupportFragmentManager());
        final List<CompetitionRole> participants = competitionRoles.getParticipants();
        String title = fragmentStringList.get(0);
        adapter.addFragment(TeamMembersFragment.newInstance(competition.getId(), team.getId(),
                leaderId, teamIsLocked, participants, team.getPlayers()), title);
        // The officials tab is added when the competition type defines official roles, whether or
        // not this team has officials yet.
        if (!CollectionUtils.isEmpty(competitionRoles.getOfficials())) {
            title = getString(R.string.team_officials);
            fragmentStringList.add(title);
            final List<CompetitionRole> officials = competitionRoles.getOfficials();
            adapter.addFragment(TeamMembersFragment.newInstance(competition.getId(), team.getId(),
                    leaderId, teamIsLocked, officials, team.getOfficials()), title);
        }
        // The tab count ranges from 1 to 3. For example, a competition with no official roles and
        // a team with no jersey gives one tab, and the tab strip is then hidden below.
        if (team.getJersey() != null) {
            title = getString(R.string.team_jersey);
            fragmentStringList.add(title);
            adapter.addFragment(JerseyPickerFragment.newInstance(teamId, accountIsLeader, teamIsLocked,
                    team.getJersey()), title);
        }
        /**
         * Attach the pager adapter to the viewpager, and
         * set up the title for any number of tabs. Also set the
         * tab selection to the current page
         */
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(currentPage);
        boolean singleTab = tabLayout.getTabCount() == 1;
        if (singleTab) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        /**
         * Based on the team state, configure available team actions
         * First check if a team has been verified, then
         * if its locked from updating. Finally, check if the logged in user is
         * the team lead.
         */
        if (team.isVerified()) {
            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            joinButton.setVisibility(View.GONE);
            lockedContainer.setVisibility(View.VISIBLE);
            lockedMessage.setText(R.string.team_locked_account_placeholder);
            lockedMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_locked_24_px, 0, 0, 0);
        } else if (team.isLocked()) {
            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            joinButton.setVisibility(View.GONE);
            lockedContainer.setVisibility(View.VISIBLE);
            lockedMessage.setText(R.string.team_locked_management_placeholder);
        } else if (accountIsLeader) {
            editButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            joinButton.setVisibility(View.VISIBLE);
        }
    }

}
