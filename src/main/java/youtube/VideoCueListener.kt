package youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as e_2
import youtubeplayer.listener.a_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import youtube.h_2

/**
 * Removes itself from player.d once it has run, so it loads or cues at most once per registration.
 */
class VideoCueListener(
    val videoId: String?,
    val playerView: YouTubePlayerView,
    val autoPlay: Boolean,
) : a_2() {

    override fun c(youTubePlayer: e_2) {
        val player = youTubePlayer as h_2
        // With a null videoId nothing is loaded or cued, but the listener still unregisters itself
        // below.
        videoId?.let {
            // loading starts playback right away, cueing only prepares the video
            if (playerView.A.canPlay && autoPlay) {
                player.a(player.a, "loadVideo", arrayOf<Any>(it, 0f))
            } else {
                player.a(player.a, "cueVideo", arrayOf<Any>(it, 0f))
            }
        }
        // the listener is only needed until the player is ready
        synchronized(player.c) {
            player.d.remove(this)
        }
    }
}
