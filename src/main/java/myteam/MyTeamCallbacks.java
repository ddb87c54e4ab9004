/*
 * Delivers the outcome of two kinds of request to the MyTeamActivity held in presenter.view:
 * onSuccess, onFailure and onError end a team-list load, while onResult and onResultError end an
 * invitation action. Each method first switches off the matching loading flag, and most then check
 * isFinishing before touching other views. presenter.view must be a MyTeamActivity or every cast
 * throws ClassCastException.
 */
package myteam;

import android.app.Activity;
import android.view.View;

import app.ui.adapter2.MultiViewAdapter;

import app.team.detail.TeamPresenter;

import com.bumptech.glide.e_2;

import dbl.play.model.payment.PaymentMethodLegacy;
import dbl.play.model.team.Team;
import dbl.play.model.team.TeamInvitation;
import dbl.play.ui.team.detail.TeamNestedTabActivity;
import dbl.play.ui.team.myteam.MyTeamActivity;

import java.util.List;

import callback.CommentCallback;
import callback.DataCallback;

public final class MyTeamCallbacks implements DataCallback, CommentCallback {
    public final TeamPresenter presenter;

    public MyTeamCallbacks(TeamPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A team-list load that failed with a message hides the list and shows that message in the
     * empty view.
     */
    @Override
    public void onFailure(String str) {
        TeamPresenter teamListPresenter = this.presenter;
        ((MyTeamActivity) teamListPresenter.view).setTeamsLoading(false);
        MyTeamActivity activity = (MyTeamActivity) teamListPresenter.view;
        // The loading flag was already cleared above; only the remaining view changes are skipped
        // while the activity closes.
        if (!activity.isFinishing()) {
            activity.teamRecycler.setVisibility(View.GONE);
            activity.teamEmptyText.setText(str);
            activity.teamEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // obj must be a List or the cast throws; once loading is cleared, the list goes to
        // showTeams unchanged.
        List list = (List) obj;
        TeamPresenter teamListPresenter = this.presenter;
        ((MyTeamActivity) teamListPresenter.view).setTeamsLoading(false);
        ((MyTeamActivity) teamListPresenter.view).showTeams(list);
    }

    /**
     * Follows the same flow as onFailure, but the empty view shows a string resource fixed in code
     * instead of str.
     */
    @Override
    public void onError(String str) {
        TeamPresenter teamListPresenter = this.presenter;
        ((MyTeamActivity) teamListPresenter.view).setTeamsLoading(false);
        MyTeamActivity activity = (MyTeamActivity) teamListPresenter.view;
        if (!activity.isFinishing()) {
            activity.teamRecycler.setVisibility(View.GONE);
            activity.teamEmptyText.setText(2131952351);
            activity.teamEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResult(Object obj) {
        Team team = (Team) obj;
        TeamPresenter teamListPresenter = this.presenter;
        ((MyTeamActivity) teamListPresenter.view).setInvitationsLoading(false);
        MyTeamActivity activity = (MyTeamActivity) teamListPresenter.view;
        if (!activity.isFinishing()) {
            // drop the accepted invitation from the list and open the joined team
            MultiViewAdapter invitationAdapter = activity.invitationAdapter;
            // selectedInvitation is whatever the activity stored before the request; remove drops
            // the first element equal to it and leaves the list unchanged if none matches.
            TeamInvitation invitation = activity.selectedInvitation;
            invitationAdapter.items.remove(invitation);
            // A full refresh is used because the removed position is not known here.
            invitationAdapter.notifyDataSetChanged();
            activity.invitationRecycler.setVisibility(View.VISIBLE);
            boolean paymentVisible = team.getCompetition().isPaymentVisible();
            PaymentMethodLegacy paymentMethod = team.getCompetition().getPaymentMethod();
            activity.startActivity(TeamNestedTabActivity.createIntent(activity, team.getId(), paymentVisible, paymentMethod));
        }
    }

    @Override
    public void onResultError(String str) {
        // The invitation list and selectedInvitation stay untouched; the message and the activity
        // are passed to e_2.O.
        TeamPresenter teamListPresenter = this.presenter;
        ((MyTeamActivity) teamListPresenter.view).setInvitationsLoading(false);
        Activity activity = (MyTeamActivity) teamListPresenter.view;
        if (!activity.isFinishing()) {
            e_2.O(activity, str);
        }
    }
}
