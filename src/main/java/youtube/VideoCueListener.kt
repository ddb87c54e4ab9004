@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import youtubeplayer.listener.a_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Removes itself from the player's listeners once it has run, so it loads or cues at most once per registration.
 */
class VideoCueListener(
    val videoId: String?,
    val playerView: YouTubePlayerView,
    val autoPlay: Boolean,
) : a_2() {

    override fun c(youTubePlayer: YouTubePlayer) {
        // With a null videoId nothing is loaded or cued, but the listener still unregisters itself
        // below.
        videoId?.let {
            // loading starts playback right away, cueing only prepares the video
            if (playerView.canPlay && autoPlay) {
                youTubePlayer.loadVideo(it, 0f)
            } else {
                youTubePlayer.cueVideo(it, 0f)
            }
        }
        // the listener is only needed until the player is ready
        youTubePlayer.removeListener(this)
    }
}

/** Whether the view may play now: the library keeps this on its private inner view, read here by reflection. */
private val YouTubePlayerView.canPlay: Boolean
    get() = YouTubePlayerView::class.java.getDeclaredField("legacyTubePlayerView").let { field ->
        field.isAccessible = true
        (field.get(this) as LegacyYouTubePlayerView).canPlay
    }
