package dbl.play.ui.video.player

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.ClickActionListener
import app.binding.ViewBindingFactory
import app.ui.binding3.PlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import player.fullscreen.FullscreenAction

/**
 * Plays the YouTube video whose id comes in the "youtube-video-id" extra. The player's full-screen
 * button moves the video into the full-screen container in landscape (FullscreenAction, mode 0).
 */
class YoutubePlayerActivity : AppCompatActivity() {

    val bindingLazy: Lazy<PlayerBinding> =
        lazy(LazyThreadSafetyMode.NONE) { ViewBindingFactory(this, 3).invoke() as PlayerBinding }

    val player = Player()

    /** The video's playback: follows the player's state, and a click pauses a playing video or plays it. */
    inner class Player : AbstractYouTubePlayerListener() {
        val tracker = YouTubePlayerTracker()
        var youTubePlayer: YouTubePlayer? = null

        override fun onReady(youTubePlayer: YouTubePlayer) {
            this.youTubePlayer = youTubePlayer
            youTubePlayer.loadOrCueVideo(lifecycle, intent.getStringExtra("youtube-video-id") ?: "", 0f)
        }

        fun handleClick() {
            val youTubePlayer = youTubePlayer ?: return
            if (tracker.state == PlayerConstants.PlayerState.PLAYING) youTubePlayer.pause() else youTubePlayer.play()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = bindingLazy.value
        setContentView(binding.root)
        binding.playerContainer.setOnClickListener(ClickActionListener(3, this))

        val playerView = binding.playerView as YouTubePlayerView
        lifecycle.addObserver(playerView)
        val fullscreen = FullscreenAction(this, 0)
        playerView.addFullscreenListener(object : FullscreenListener {
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) =
                fullscreen.enterFullscreen(fullscreenView, exitFullscreen)

            override fun onExitFullscreen() = fullscreen.exitFullscreen()
        })
        // The layout's player view initializes itself; these listeners hear it become ready.
        playerView.addYouTubePlayerListener(player.tracker)
        playerView.addYouTubePlayerListener(player)
    }
}
