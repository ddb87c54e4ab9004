/*
 * Holds one onboarding page's views and connects a shared SimpleExoPlayer to its video. bindPlayer
 * needs the videoUri set during binding and a visible video container. It reloads media only when
 * the player holds a different URI, then attaches a fresh listener, rewinds to zero and starts
 * playback. unbindPlayer pauses and detaches the player only if this holder's view shows it, and
 * drops the listener in every case.
 */
package onboarding2

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.shortvideo.PlayerEventListener
import app.profile.DispatchingLambda
import app.ui.binding3.OnboardingItemBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import callbacks.TouchActionListener

class OnboardingViewHolder(
    val binding: OnboardingItemBinding,
    val decorDrawable: Drawable,
    val onActionClicked: ButtonClickHandler,
    val onCloseClicked: DispatchingLambda
) : RecyclerView.ViewHolder(binding.root) {

    var videoUri: Uri? = null
    var playerListener: PlayerEventListener? = null
    fun bindPlayer(player: SimpleExoPlayer) {
        val uri = videoUri ?: return
        if (binding.videoContainer.isVisible) {
            playerListener?.let { player.removeListener(it); playerListener = null }

            val currentUri =
                player.currentMediaItem?.localConfiguration?.uri
            // Comparing URIs stops a player already loaded with this video from being stopped and
            // prepared again; it is still rewound by seekTo below.
            if (currentUri != uri) {
                player.stop()
                player.setMediaItem(MediaItem.fromUri(uri))
                player.setRepeatMode(1)
                player.prepare()
            }

            playerListener = PlayerEventListener(1, this, player)

            player.addListener(playerListener!!)

            binding.playerView.player = player
            player.seekTo(0L)
            binding.playerView.setOnTouchListener(TouchActionListener(2, this, player))
            player.setPlayWhenReady(true)
        }
    }

    fun unbindPlayer(player: SimpleExoPlayer) {
        // The check stops this holder from pausing a player that another holder's view now shows.
        if (binding.playerView.player == player) {
            player.setPlayWhenReady(false)
            binding.playerView.player = null
        }
        playerListener?.let {
            try {
                player.removeListener(it)
            } catch (e: Throwable) {
                // failures while removing the listener are ignored
            }
        }
        playerListener = null
    }
}
