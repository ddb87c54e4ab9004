package app.file

import android.widget.Toast
import app.team.TeamFragment
import app.team.detail.TeamPresenter
import callback.VerificationCallback
import com.bumptech.glide.Glide
import dbl.play.model.APIResponse
import dbl.play.model.team.TeamVerification

/**
 * Answer to a presenter's request; kind 11 shows a team's verification status on the presenter's
 * [TeamFragment]: the image, the contact person and the message. [target] is the presenter.
 */
class FileResultListener(@JvmField val kind: Int, @JvmField val target: Any) : VerificationCallback<TeamVerification> {

    override fun onData(data: TeamVerification) {
        val fragment = (target as TeamPresenter).view as TeamFragment
        fragment.setRefreshing(false)
        if (!fragment.isAdded) return
        Glide.with(fragment).load(data.imagePath).into(fragment.teamLogo)
        fragment.teamNameText.text = data.contactPerson
        fragment.teamInfoText.text = data.message
    }

    override fun onDataError(error: Any?) {
        val fragment = (target as TeamPresenter).view as TeamFragment
        fragment.setRefreshing(false)
        val message = if (error is APIResponse<*>) error.message else error as String?
        val context = fragment.context
        if (fragment.isAdded && context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
