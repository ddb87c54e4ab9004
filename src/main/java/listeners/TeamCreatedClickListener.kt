package listeners

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import dbl.play.model.match.Competition
import dbl.play.model.team.Team
import dbl.play.ui.team.create.CreateTeamActivity
import dbl.play.ui.team.detail.TeamTabActivity

/**
 * The continue button of the team-created dialog: closes the dialog and the create screen, and
 * opens the new team's page when the server returned the team.
 */
class TeamCreatedClickListener(
    private val activity: CreateTeamActivity,
    private val competition: Competition,
    private val team: Team?,
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
        if (team != null) {
            activity.startActivity(Intent(activity, TeamTabActivity::class.java).putExtra("team", team.id))
        }
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
