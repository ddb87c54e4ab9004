/*
 * Team member grid screen. newInstance packs the competition id, team id, leader id, lock flag and
 * the role and member lists into arguments, and onCreate unpacks them and works out whether the
 * signed-in account is the leader. onActivityCreated builds a two-column grid whose adapter is
 * editable only when the leader views an unlocked team. Item taps open member or invitation
 * screens for a result, and a matching result makes the TeamDetailFragment on the first tab reload
 * the team through its presenter. The host activity must implement PaymentHost, and it must be a
 * TeamNestedTabActivity to handle results.
 */
package app.team.detail;

import dbl.play.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.team.callbacks.TeamActions;
import app.ui.list.BaseFragment;
import app.ui.list.ItemActionListener;

import dbl.play.R;
import dbl.play.model.auth.Account;
import dbl.play.model.team.TeamInvitationStatus;
import dbl.play.model.team.TeamMember;
import dbl.play.model.team.TeamRepositoryLegacy;
import dbl.play.model.team.TeamRole;
import dbl.play.ui.team.detail.TeamNestedTabActivity;
import dbl.play.ui.team.detail.member.TeamMemberDataActivity;
import dbl.play.ui.team.detail.member.TeamMemberDataUpdateActivity;
import dbl.play.ui.team.detail.member.TeamMemberPendingActivity;
import dbl.play.ui.team.invitation.TeamInvitationActivity;

import java.util.List;

import parcel.BundleParcels;

public class TeamMembersFragment extends BaseFragment implements ItemActionListener {

    public RecyclerView recyclerView;

    /**
     * id holds the competition id read from "competition_id", while teamId holds the value stored
     * under "id".
     */
    public int id;
    public int teamId;
    public int teamLeaderId;
    /**
     * Computed once in onCreate by comparing the signed-in account id with teamLeaderId.
     */
    public boolean isTeamLeader;
    public boolean locked;
    public List competitions;
    public List members;

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    public PaymentHost listener;

    public static TeamMembersFragment newInstance(int competitionId,
            int id,
            int teamLeaderId,
            boolean locked,
            List competitions,
            List members) {

        TeamMembersFragment fragment = new TeamMembersFragment();

        Bundle args = new Bundle();
        args.putInt("competition_id", competitionId);
        args.putInt("id", id);
        args.putInt("team_leader", teamLeaderId);
        args.putBoolean("locked", locked);
        // onCreate reverses this with BundleParcels.unwrap under the same keys, so the key strings
        // in both places must match.
        args.putParcelable("competition_role", BundleParcels.wrap(competitions));
        args.putParcelable("members", BundleParcels.wrap(members));

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        // The check runs at attach time, so a wrong host fails at once rather than when listener
        // is first used.
        if (!(context instanceof PaymentHost))
            throw new RuntimeException("Activity must implement " + PaymentHost.class.getSimpleName());

        this.listener = (PaymentHost) context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance has no arguments and fails here. A key missing from
        // existing arguments falls back to the Bundle default of 0, false or null.
        if (getArguments() == null) {
            throw new RuntimeException(getClass().getSimpleName() + " must be sent team id, roles, members data");
        } else {
            this.id = getArguments().getInt("competition_id");
            this.teamId = getArguments().getInt("id");
            this.teamLeaderId = getArguments().getInt("team_leader");
            this.locked = getArguments().getBoolean("locked");
            this.competitions = (List) BundleParcels.unwrap(getArguments().getParcelable("competition_role"));
            this.members = (List) BundleParcels.unwrap(getArguments().getParcelable("members"));
            int currentUserId = Account.getInstance().getId();
            this.isTeamLeader = currentUserId == this.teamLeaderId;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_team_members, container, false);
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        return rootView;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
        // The leader of an unlocked team gets an editable grid. A locked team, or any viewer who
        // is not the leader, gets read-only placeholders.
        boolean editable = this.isTeamLeader && !this.locked;
        TeamMemberAdapter adapter = new TeamMemberAdapter(this.competitions, this.members, editable, this);
        this.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Once the fragment is no longer added, listener may already be null after onDetach, so
        // the result is ignored rather than used to reach the host's pager.
        if (!this.isAdded()) {
            return;
        }

        // 4444 is the request code used for member screens and needs result code 1111. 5555 is
        // used for the invitation screen and needs -1, Activity.RESULT_OK. Both lead to the same
        // reload.
        if (4444 == requestCode && 1111 == resultCode) {
            // The host's pager must hold a TeamDetailFragment at position 0, or this cast throws.
            TeamDetailFragment fragment = ((TeamDetailFragment) ((TeamNestedTabActivity) this.listener).pagerAdapter.getFragment(0));
            TeamPresenter presenter = fragment.presenter;
            int teamId = fragment.teamId;

            ((TeamActions) presenter.view).setVerified(true);

            TeamCallback callback = new TeamCallback(presenter);
            presenter.addCall(TeamRepositoryLegacy.detail(teamId, callback));
        } else if (5555 == requestCode && -1 == resultCode) {
            TeamDetailFragment fragment = ((TeamDetailFragment) ((TeamNestedTabActivity) this.listener).pagerAdapter.getFragment(0));
            TeamPresenter presenter = fragment.presenter;
            int teamId = fragment.teamId;

            ((TeamActions) presenter.view).setVerified(true);

            TeamCallback callback = new TeamCallback(presenter);
            presenter.addCall(TeamRepositoryLegacy.detail(teamId, callback));
        }
    }

    @Override
    public final void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public final void onItemAction(int position, View view, Object item) {
        // Branch order matters: the signed-in user's own card on an unlocked team always opens the
        // edit screen, whatever its invitation status. Otherwise an invitation status id of 2
        // opens the data screen, and any other status opens the pending screen. All three use
        // request code 4444.
        if (item instanceof TeamMember) {
            Intent intent;
            final TeamMember member = (TeamMember) item;
            TeamInvitationStatus invitationStatus = member.getInvitationStatus();
            if (member.getUser().getId() == Account.getInstance().getId() && !this.locked) {
                intent = new Intent(this.getContext(), TeamMemberDataUpdateActivity.class);
                // The edit screen receives ids only, while the other two receive the parceled
                // member, the leader id and the lock flag.
                intent.putExtra("id", member.getId());
                intent.putExtra("competition_id", this.id);
            } else if (2 == invitationStatus.getId()) {
                intent = new Intent(this.getContext(), TeamMemberDataActivity.class);
                intent.putExtra("members", BundleParcels.wrap(member));
                intent.putExtra("team_leader", this.teamLeaderId);
                intent.putExtra("locked", this.locked);
            } else {
                intent = new Intent(this.getContext(), TeamMemberPendingActivity.class);
                intent.putExtra("members", BundleParcels.wrap(member));
                intent.putExtra("team_leader", this.teamLeaderId);
                intent.putExtra("locked", this.locked);
            }

            this.startActivityForResult(intent, 4444);
        } else if (item instanceof TeamRole && this.isTeamLeader) {
            final TeamRole role = (TeamRole) item;
            Intent intent = new Intent(this.getContext(), TeamInvitationActivity.class);
            intent.putExtra("team", this.teamId);
            intent.putExtra("team_role", BundleParcels.wrap(role));
            this.startActivityForResult(intent, 5555);
        }
    }

}
