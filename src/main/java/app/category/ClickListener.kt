package app.category

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callback2.TextListener
import app.team.TeamFragment
import app.ui.callback.UriCallback
import com.bumptech.glide.c_2
import dbl.play.R
import dbl.play.ui.news.detail.NewsWebViewActivity
import dbl.play.ui.team.detail.member.TeamMemberDataUpdateActivity

/**
 * One listener for several screens. kind picks the screen and the type target is cast to: 0 a
 * MatchGalleryFragment, 2 a TeamMemberDataUpdateActivity, 4 a TeamFragment, 16 a
 * NewsWebViewActivity. A wrong pairing throws ClassCastException.
 */
class ClickListener(
    private val kind: Int,
    private val target: Any,
) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener, UriCallback, TextListener {

    /** Kind 0: the photo detail screen returned; RESULT_OK reloads the gallery. */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            (target as MatchGalleryFragment).loadCurrentPage()
        }
    }

    /** Kind 4: a pull on the team screen reloads the team. */
    override fun onRefresh() {
        (target as TeamFragment).loadTeam()
    }

    /**
     * Kind 2: the picked file goes to the document slot the member form asked for, and the slot
     * shows the check icon in place of its label, as the essay slot does.
     */
    override fun onUriSelected(uri: Uri) {
        val activity = target as TeamMemberDataUpdateActivity
        val (button, label) = when (activity.documentType) {
            1 -> {
                activity.birthCertificateUri = uri
                activity.birthCertificateButton to activity.birthCertificateLabel
            }
            2 -> {
                activity.shunUri = uri
                activity.shunButton to activity.shunLabel
            }
            3 -> {
                activity.reportCardUri = uri
                activity.reportCardButton to activity.reportCardLabel
            }
            4 -> {
                activity.photoUri = uri
                activity.photoButton to activity.photoLabel
            }
            5 -> {
                activity.licensePhotoUri = uri
                activity.licensePhotoButton to activity.licensePhotoLabel
            }
            6 -> {
                activity.studentCardUri = uri
                activity.studentCardButton to activity.studentCardLabel
            }
            7 -> {
                activity.assignmentLetterUri = uri
                activity.assignmentLetterButton to activity.assignmentLetterLabel
            }
            8 -> {
                activity.idCardUri = uri
                activity.idCardButton to activity.idCardLabel
            }
            9 -> {
                activity.reportCardCoverUri = uri
                activity.reportCardCoverButton to activity.reportCardCoverLabel
            }
            10 -> {
                activity.raportIdentityUri = uri
                activity.raportIdentityButton to activity.raportIdentityLabel
            }
            11 -> {
                activity.nisnKemendiknasUri = uri
                activity.nisnKemendiknasButton to activity.nisnKemendiknasLabel
            }
            13 -> {
                activity.teacherDapodikAttachmentUri = uri
                activity.teacherDapodikAttachmentButton to activity.teacherDapodikAttachmentLabel
            }
            else -> return
        }
        button.setImageResource(R.drawable.btn_check)
        label.visibility = View.GONE
    }

    /** Kind 16: the news was shared; the medium is logged with the news id, as its view is. */
    override fun onText(text: String?) {
        val activity = target as NewsWebViewActivity
        val params = bundleOf("content_id" to activity.news.id.toLong(), "share_medium" to text)
        c_2.analytics.logEvent("news_item_share", params)
    }
}
