/*
 * Presenter holding an untyped view reference that TeamCallback casts to TeamActions; the
 * no-argument constructor leaves view null.
 */
package app.team.detail;

import app.deeplink.BasePlayerController;

public final class TeamPresenter extends BasePlayerController {

    public Object view;

    public TeamPresenter() {
    }

    public TeamPresenter(Object view) {
        this.view = view;
    }

}
