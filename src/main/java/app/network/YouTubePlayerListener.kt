package app.network

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import youtubeplayer.listener.a_2

class YouTubePlayerListener : a_2() {

    var buffering = false
    var playerType: PlayerError? = null
    var videoId: String? = null
    var currentSecond = 0f


    override fun a(youTubePlayer: YouTubePlayer, second: Float) {
        currentSecond = second
    }


    /**
     * Only HTML_5_PLAYER is stored; any other error leaves playerType as it was.
     */
    override fun b(youTubePlayer: YouTubePlayer, error: PlayerError) {
        if (error == PlayerError.HTML_5_PLAYER) {
            playerType = error
        }
    }

    override fun d(youTubePlayer: YouTubePlayer, state: PlayerState) {
        // This matches on ordinal, so reordering the PlayerState constants changes which states set
        // or clear buffering.
        when (state.ordinal) {
            2, 4 -> buffering = false
            3 -> buffering = true
        }
    }

    var fullscreen: Boolean = false

    override fun e(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }
}
