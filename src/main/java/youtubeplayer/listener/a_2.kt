package youtubeplayer.listener

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener as PlayerListener

/**
 * A YouTube player listener whose subclasses override only the events they need, under short
 * names: [a] the current second, [b] an error, [c] ready, [d] a state change, [e] the video id.
 */
abstract class a_2 : PlayerListener() {

    open fun a(youTubePlayer: YouTubePlayer, second: Float) {}

    open fun b(youTubePlayer: YouTubePlayer, error: PlayerError) {}

    open fun c(youTubePlayer: YouTubePlayer) {}

    open fun d(youTubePlayer: YouTubePlayer, state: PlayerState) {}

    open fun e(youTubePlayer: YouTubePlayer, videoId: String) {}

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) = a(youTubePlayer, second)

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) = b(youTubePlayer, error)

    override fun onReady(youTubePlayer: YouTubePlayer) = c(youTubePlayer)

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) = d(youTubePlayer, state)

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) = e(youTubePlayer, videoId)
}
