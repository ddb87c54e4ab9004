/*
 * Click handler for two team actions on the detail fragment, chosen by mode. Mode 0 asks to lock
 * the team and reports the outcome to TeamCallback. Any other mode first calls setVerified(true)
 * on the view, then asks to leave the team with FileResultListener(4, presenter). When there is no
 * network, both branches call e_2.N with the context and send no request. Each request is
 * registered with the presenter through addCall before the fragment's progress dialog is shown.
 */
package app.team.detail;

import android.view.View;

import dbl.play.model.team.TeamRepositoryLegacy;

import app.team.callbacks.TeamActions;
import results.FileResultListener;
import network.NetworkUtils;

public final class TeamFragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final TeamDetailFragment fragment;

    public TeamFragmentClickListener(TeamDetailFragment teamDetailFragment, int i) {
        this.mode = i;
        this.fragment = teamDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                if (!NetworkUtils.isConnected(this.fragment.getContext())) {
                    com.bumptech.glide.e_2.N(this.fragment.getContext());
                } else {
                    TeamPresenter presenter = this.fragment.presenter;
                    // The team id is read at click time, so the request uses whatever team the
                    // fragment holds then.
                    int id = this.fragment.team.getId();
                    presenter.addCall(TeamRepositoryLegacy.lock(id, new TeamCallback(presenter)));
                    this.fragment.progressDialog.show();
                }
                return;
            default:
                if (!NetworkUtils.isConnected(this.fragment.getContext())) {
                    com.bumptech.glide.e_2.N(this.fragment.getContext());
                } else {
                    TeamPresenter presenter = this.fragment.presenter;
                    int id = this.fragment.team.getId();
                    ((TeamActions) presenter.view).setVerified(true);
                    presenter.addCall(TeamRepositoryLegacy.leave(id, new FileResultListener(4, presenter)));
                    this.fragment.progressDialog.show();
                }
                return;
        }
    }
}
