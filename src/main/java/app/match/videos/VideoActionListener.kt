/*
 * Handles clicks on a match video row, choosing the branch by the action code the adapter passes.
 * Like toggles the liked state, share sends the title and URL as text, and any other code opens
 * the video, records a detail view and logs a play event.
 */
package app.match.videos

import android.view.View
import androidx.core.os.bundleOf
import app.callback2.MediaDownloadUtils
import app.events2.AndroidUiUtils
import com.bumptech.glide.c_2
import dbl.play.model.video.LocalVideo
import dbl.play.model.video.VideoRepositoryLegacy
import prefs.AuthSessionManager
import app.billing.BillingTaskHandler
import work.AppUtils

const val VIDEO_ACTION_LIKE = 0
const val VIDEO_ACTION_SHARE = 1

class VideoActionListener(private val fragment: MatchVideosFragment, private val video: LocalVideo, private val action: Int) : View.OnClickListener {

  override fun onClick(view: View) {
    with(fragment) {
      when (action) {
        VIDEO_ACTION_LIKE -> {
          // A signed-out user gets the confirm dialog, which receives permissionLauncher, and the
          // like state is left unchanged.
          if (!AuthSessionManager.isLoggedIn()) {
            context?.let { AndroidUiUtils.showConfirmDialog(it, permissionLauncher) }
          } else {
            video.id.toString().let {
              val scope = presenter as ScreenScope?
              if (video.isLiked) { scope?.unlikeVideo(it) } else { scope?.likeVideo(it) }
              // The local flag is flipped after the call is issued, and the whole list is redrawn
              // so the row shows the new state.
              video.isLiked = !video.isLiked
              adapter?.notifyDataSetChanged()
            }
          }
        }
        VIDEO_ACTION_SHARE -> {
          MediaDownloadUtils.shareText(requireContext(), "${video.title} ${video.url}", BillingTaskHandler(6, video))
        }
        else -> {
          AppUtils.openYoutubeVideo(requireContext(), video.url)
          VideoRepositoryLegacy.detail(video.id)
          c_2.a.logEvent("match_detail_video_play", bundleOf("match_id" to match.id, "match_name" to match.name))
        }
      }
    }
  }
}
