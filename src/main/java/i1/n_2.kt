package i1

import android.content.Intent
import app.team.detail.TeamPresenter
import callback.TeamMessageCallback
import com.bumptech.glide.e_2
import dbl.play.ui.team.detail.member.TeamMemberDataActivity

/**
 * The answer to removing a member from [TeamMemberDataActivity]; [target] is the screen's
 * presenter. On success the progress dialog closes and, if the screen is still live, the message
 * shows and the screen finishes with result code 1111 and the removed member's id. On failure the
 * dialog closes and the message shows.
 */
class n_2(@JvmField val kind: Int, @JvmField val target: Any) : TeamMessageCallback<Any?> {

    private val activity: TeamMemberDataActivity
        get() = (target as TeamPresenter).view as TeamMemberDataActivity

    override fun onComplete(result: Any?) {
        val activity = activity
        activity.progressDialog.dismiss()
        if (!activity.isFinishing) {
            e_2.M(activity, result as String?)
            val data = Intent()
            data.putExtra("id", activity.member.id)
            activity.setResult(1111, data)
            activity.finish()
        }
    }

    override fun onCompleteError(message: String?) {
        val activity = activity
        activity.progressDialog.dismiss()
        if (!activity.isFinishing) {
            e_2.O(activity, message)
        }
    }

    /** Closes the removal's progress dialog if it is still showing (posted from the UI thread). */
    fun t() {
        val dialog = activity.progressDialog
        if (dialog.isShowing) dialog.dismiss()
    }
}
