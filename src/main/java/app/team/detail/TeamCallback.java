/*
 * Receives team results and forwards them to the presenter's view, which must implement
 * TeamActions because every handler casts it. A loaded team calls setVerified(false) and then
 * shows the team, and a verification result is passed straight on. An error calls
 * setVerified(false) and puts the message in the name field, a failure only sets the name, and
 * warnings are ignored.
 */
package app.team.detail;

import responses.DataCallback;
import responses.TeamMessageCallback;

import app.team.callbacks.TeamActions;

import dbl.play.model.team.Team;
import dbl.play.model.team.TeamVerification;

public final class TeamCallback implements DataCallback, TeamMessageCallback {

    public final TeamPresenter presenter;

    public TeamCallback(TeamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTeamLoaded(Object result) {
        Team team = (Team) result;
        ((TeamActions) this.presenter.view).setVerified(false);
        ((TeamActions) this.presenter.view).setTeam(team);
    }

    @Override
    public void onVerified(Object detail) {
        TeamVerification verification = (TeamVerification) detail;
        ((TeamActions) this.presenter.view).setVerification(verification);
    }

    @Override
    public void onWarning(String message) {

    }

    @Override
    public void onError(String errorMessage) {
        ((TeamActions) this.presenter.view).setVerified(false);
        ((TeamActions) this.presenter.view).setName(errorMessage);
    }

    @Override
    public void onFailure(String errorMessage) {
        ((TeamActions) this.presenter.view).setName(errorMessage);
    }

}
