/*
 * Click handler for two screens, chosen by which constructor built it. From the quest profile, it
 * opens a badge view for the team's competition, the participant, the team and the badge. From
 * team creation, it opens the team's tabbed detail screen, dismisses the dialog and closes the
 * creation screen. extra and payload are typed Object and hold a different class for each kind,
 * and onClick casts them back according to kind.
 */
package app.delegate;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import dbl.play.model.UserLegacy;
import dbl.play.model.match.Competition;
import dbl.play.model.quest.QuestBadge;
import dbl.play.model.team.Team;
import dbl.play.ui.quest.profile.QuestProfileActivity;
import dbl.play.ui.team.create.CreateTeamActivity;
import dbl.play.ui.team.detail.TeamNestedTabActivity;

import work.AppUtils;

import app.ui.list.BaseActivity;

public final class TeamClickListener implements View.OnClickListener {
    // 0: quest profile badge click, 1: create-team dialog click.
    public final int kind;
    /**
     * Holds the participant for kind 0 and the competition for kind 1.
     */
    public final Object extra;
    public final BaseActivity target;
    public final Team team;
    /**
     * Holds the badge for kind 0 and the dialog for kind 1.
     */
    public final Object payload;

    public TeamClickListener(QuestProfileActivity activity, Team team, UserLegacy participant, QuestBadge badge) {
        this.kind = 0;
        this.target = activity;
        this.team = team;
        this.extra = participant;
        this.payload = badge;
    }

    public TeamClickListener(CreateTeamActivity createTeamActivity, Competition competition, Team team, Dialog dialog) {
        this.kind = 1;
        this.target = createTeamActivity;
        this.extra = competition;
        this.team = team;
        this.payload = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object payload = this.payload;
        Team team = this.team;
        Object extra = this.extra;
        BaseActivity baseActivity = this.target;
        switch (i) {
            case 0:
                int flags = QuestProfileActivity.DEFAULT_FLAGS;
                QuestProfileActivity questProfileActivity = (QuestProfileActivity) baseActivity;
                questProfileActivity.getClass();
                AppUtils.showBadgeView(questProfileActivity, team.getCompetition(), (UserLegacy) extra, team, (QuestBadge) payload);
                return;
            default:
                int initialValue = CreateTeamActivity.INITIAL_VALUE;
                Activity createTeamActivity = (CreateTeamActivity) baseActivity;
                createTeamActivity.getClass();
                Competition competition = (Competition) extra;
                boolean isPaymentVisible = competition.isPaymentVisible();
                // Payment visibility and payment method come from the competition. 3333 is the
                // request code handed to startActivityForResult.
                createTeamActivity.startActivityForResult(TeamNestedTabActivity.createIntent(createTeamActivity, team.getId(), isPaymentVisible, competition.getPaymentMethod()), 3333);
                ((Dialog) payload).dismiss();
                createTeamActivity.finish();
                return;
        }
    }
}
