package app.network

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError as c_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState as d_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as e_2
import youtubeplayer.listener.a_2

class YouTubePlayerListener : a_2() {

    var buffering = false
    var playerType: c_2? = null
    var videoId: String? = null
    var currentSecond = 0f


    override fun a(youTubePlayer: e_2, second: Float) {
        currentSecond = second
    }


    /**
     * Only HTML_5_PLAYER is stored; any other state leaves playerType as it was.
     */
    override fun b(youTubePlayer: e_2, state: c_2) {
        if (state == c_2.HTML_5_PLAYER) {
            playerType = state
        }
    }

    override fun d(youTubePlayer: e_2, error: d_2) {
        // This matches on ordinal, so reordering the d_2 constants changes which errors set or
        // clear buffering.
        when (error.ordinal) {
            2, 4 -> buffering = false
            3 -> buffering = true
        }
    }

    var fullscreen: Boolean = false

    override fun e(youTubePlayer: e_2, videoId: String) {
        this.videoId = videoId
    }
}
