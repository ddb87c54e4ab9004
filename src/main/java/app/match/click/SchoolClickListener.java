/*
 * Click handler on the match detail screen that opens a team's school through DeepLinkRouter,
 * using the URI that SchoolLink builds from the school id and the label "Match". Both mode
 * branches do the same thing, so mode does not change the result. A click does nothing when the
 * team has no school.
 */
package app.match.click;

import android.view.View;

import app.deeplink2.SchoolLink;
import deeplink.DeepLinkRouter;

import dbl.play.model.team.Team;
import dbl.play.ui.match.detail.MatchDetailTabActivity;

public final class SchoolClickListener  implements View.OnClickListener {
    public final int mode;
    public final MatchDetailTabActivity activity;
    public final Team team;

    public SchoolClickListener(MatchDetailTabActivity matchDetailTabActivity, Team team, int i) {
        this.mode = i;
        this.activity = matchDetailTabActivity;
        this.team = team;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                if (team.getSchool() != null) {
                    // The activity serves both as the router's context and as SchoolLink's
                    // context.
                    DeepLinkRouter.route(activity, new SchoolLink(activity, team.getSchool().getId(), "Match").getPlaybackUri());
                    return;
                }
                return;
            default:
                if (team.getSchool() != null) {
                    DeepLinkRouter.route(activity, new SchoolLink(activity, team.getSchool().getId(), "Match").getPlaybackUri());
                    return;
                }
                return;
        }
    }
}
