package app.category

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callback2.TextListener
import app.jersey.JerseyPickerFragment
import app.team.TeamFragment
import app.ui.callback.UriCallback
import app.ui.list.ItemActionListener
import callback.TeamMessageCallback
import com.bumptech.glide.c_2
import dbl.play.R
import dbl.play.model.team.TeamJersey
import dbl.play.model.team.TeamRepositoryLegacy
import dbl.play.ui.news.detail.NewsWebViewActivity
import dbl.play.ui.team.detail.member.TeamMemberDataUpdateActivity
import imaging.BitmapFileSaver
import network.NetworkUtils

/**
 * One listener for several screens. kind picks the screen and the type target is cast to: 0 a
 * MatchGalleryFragment, 2 a TeamMemberDataUpdateActivity, 4 a TeamFragment, 10 the fragment of a date
 * strip, 16 a NewsWebViewActivity, 25 a JerseyPickerFragment. A wrong pairing throws
 * ClassCastException.
 */
class ClickListener(
    private val kind: Int,
    private val target: Any,
) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener, UriCallback, TextListener,
    ItemActionListener {

    /** Kind 25: the picture picked for the jersey slot that [fragment] last had tapped. */
    constructor(fragment: JerseyPickerFragment) : this(25, fragment)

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
        if (kind == 25) return uploadJersey(uri)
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

    /**
     * Kind 10: a date of the strip was tapped. The pager has already moved to it, so the strip is
     * bound again and marks the new current date.
     */
    override fun onItemAction(actionId: Int, view: View, item: Any?) {
        (view.parent as? RecyclerView)?.adapter?.notifyDataSetChanged()
    }

    /**
     * Kind 25: the slot shows the picked picture, which goes to the server as that jersey, the slot's
     * type ("jersey_home", "jersey_away" or "jersey_alternate") naming the part. The answer's
     * jersey replaces the fragment's; a failure shows its message.
     */
    private fun uploadJersey(uri: Uri) {
        val fragment = target as JerseyPickerFragment
        val context = fragment.requireContext()
        val image = when (fragment.selectedType) {
            "jersey_away" -> fragment.awayImage
            "jersey_alternate" -> fragment.alternateImage
            else -> fragment.homeImage
        }
        image.setImageURI(uri)
        val file = BitmapFileSaver.compressToFile(context, uri, 1200)
        val part = NetworkUtils.createFilePart(file, fragment.selectedType)
        TeamRepositoryLegacy.updateJersey(fragment.teamId, part, object : TeamMessageCallback<TeamJersey?> {
            override fun onComplete(result: TeamJersey?) {
                if (result != null) fragment.jersey = result
            }

            override fun onCompleteError(message: String?) {
                if (fragment.isAdded) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
