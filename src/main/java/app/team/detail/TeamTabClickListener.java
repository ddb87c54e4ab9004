/*
 * Click handler on the team tab activity for the same two actions as the fragment's listener, with
 * the modes swapped. Mode 0 calls setVerified(true) and then asks to leave the team through
 * FileResultListener(4, presenter), and any other mode asks to lock the team and reports to
 * TeamCallback. When offline, both branches call e_2.M with the activity and a string resource and
 * send no request. Each request goes to the presenter's addCall before the activity's progress
 * dialog is shown.
 */
package app.team.detail;

import android.view.View;

import dbl.play.model.team.TeamRepositoryLegacy;
import dbl.play.ui.team.detail.TeamTabActivity;

import app.team.callbacks.TeamActions;
import results.FileResultListener;
import network.NetworkUtils;

public final class TeamTabClickListener implements View.OnClickListener {
    public final int mode;
    public final TeamTabActivity activity;

    public TeamTabClickListener(TeamTabActivity teamTabActivity, int i) {
        this.mode = i;
        this.activity = teamTabActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                if (!NetworkUtils.isConnected(this.activity)) {
                    com.bumptech.glide.e_2.M(this.activity, this.activity.getString(2131951874));
                } else {
                    TeamPresenter presenter = this.activity.presenter;
                    // The team id is read at click time, so it follows the activity's current
                    // team.
                    int id = this.activity.team.getId();
                    ((TeamActions) presenter.view).setVerified(true);
                    presenter.addCall(TeamRepositoryLegacy.leave(id, new FileResultListener(4, presenter)));
                    this.activity.progressDialog.show();
                }
                return;
            default:
                if (!NetworkUtils.isConnected(this.activity)) {
                    com.bumptech.glide.e_2.M(this.activity, this.activity.getString(2131951874));
                } else {
                    TeamPresenter presenter = this.activity.presenter;
                    int id = this.activity.team.getId();
                    presenter.addCall(TeamRepositoryLegacy.lock(id, new TeamCallback(presenter)));
                    this.activity.progressDialog.show();
                }
                return;
        }
    }
}
