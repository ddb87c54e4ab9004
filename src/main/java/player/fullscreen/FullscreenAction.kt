/*
 * Moves a video between inline and fullscreen presentation for two kinds of target. For the
 * activity, entering hides the inline player, shows the fullscreen container holding the supplied
 * view and locks landscape; exiting reverses these steps and locks portrait. For the player view,
 * both calls go to every fullscreen listener it has registered and throw if there is none. Enter
 * and exit work as a pair, since exit clears the container that enter filled.
 */
package player.fullscreen

import android.content.pm.ActivityInfo
import android.view.KeyEvent
import android.view.View
import app.ui.binding3.PlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import dbl.play.ui.video.player.YoutubePlayerActivity

// Mode 0 switches the player activity's layout; any other mode forwards to the player view's listeners.
public class FullscreenAction(val target: KeyEvent.Callback, val mode: Int) {

    /**
     * The exitFullscreen callback is handed only to listeners in the forwarding mode; mode 0
     * ignores it.
     */
    fun enterFullscreen(view: View, exitFullscreen: () -> Unit) {
        when (mode) {
            0 -> {
                val activity = target as YoutubePlayerActivity
                // Reading value on the Lazy creates the binding if it has not been created yet.
                val binding = (activity.bindingLazy as Lazy<*>).value as PlayerBinding
                binding.playerView.visibility = View.GONE
                binding.fullscreenContainer.apply {
                    visibility = View.VISIBLE
                    addView(view)
                }
                // Landscape stays forced until exitFullscreen sets portrait.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            }
            else -> {
                val youTubePlayerView = target as YouTubePlayerView
                if (!youTubePlayerView.q.isEmpty()) {
                    // Every registered listener receives the same view and exit callback, in list
                    // order.
                    for (listener in youTubePlayerView.q) {
                        listener.onEnterFullscreen(view, exitFullscreen)
                    }
                } else {
                    throw IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.")
                }
            }
        }
    }

    fun exitFullscreen() {
        when (mode) {
            0 -> {
                val binding = ((target as YoutubePlayerActivity).bindingLazy as Lazy<*>).value as PlayerBinding
                binding.playerView.visibility = View.VISIBLE
                binding.fullscreenContainer.apply {
                    visibility = View.GONE
                    // removeAllViews drops the view added on enter, so the next enter starts with
                    // an empty container.
                    removeAllViews()
                }
                // target is smart-cast to YoutubePlayerActivity by the cast two lines above, which
                // is why requestedOrientation resolves here.
                target.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            else -> {
                val youTubePlayerView = target as YouTubePlayerView
                if (!youTubePlayerView.q.isEmpty()) {
                    for (listener in youTubePlayerView.q) {
                        listener.onExitFullscreen()
                    }
                } else {
                    throw IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.")
                }

            }
        }
    }
}

/**
 * The player view's registered fullscreen listeners: a private list of the library, which has no getter for it, so
 * it is read by reflection.
 */
@Suppress("UNCHECKED_CAST")
private val YouTubePlayerView.q: List<FullscreenListener>
    get() = YouTubePlayerView::class.java.getDeclaredField("fullscreenListeners").let {
        // The field is private, so isAccessible must be set before get, or get throws
        // IllegalAccessException.
        it.isAccessible = true
        it.get(this) as List<FullscreenListener>
    }
