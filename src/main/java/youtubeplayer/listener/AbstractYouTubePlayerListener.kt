package youtubeplayer.listener

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 *  Player listener with empty callbacks, clients can extend this class and override only the callbacks they need
 */
abstract class AbstractYouTubePlayerListener {

    /**
     * Every default body is empty, so an event a subclass does not override is silently ignored.
     */
    open fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {}
    open fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {}
    open fun onReady(youTubePlayer: YouTubePlayer) {}
    open fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {}
    open fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}
}
