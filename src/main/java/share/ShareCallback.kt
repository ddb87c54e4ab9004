package share

import androidx.core.os.bundleOf
import app.callback2.TextListener
import com.google.firebase.analytics.FirebaseAnalytics
import dbl.play.ui.match.detail.shortVideo.detail.ShortVideoDetailActivity

/** Hears which app a link was shared with. Kind 17: a clip's link, logged as "clip_share". */
class ShareCallback(@JvmField val kind: Int, @JvmField val target: Any?) : TextListener {

    override fun onText(text: String?) {
        val activity = target as ShortVideoDetailActivity
        FirebaseAnalytics.getInstance(activity).logEvent(
            "clip_share",
            bundleOf("clip_id" to activity.viewModel.contentId, "share_medium" to (text ?: ""))
        )
    }
}
