package app.shortvideo

import com.google.android.exoplayer2.PlaybackException as B0_2
import com.google.android.exoplayer2.Player.Commands as C0_2
import com.google.android.exoplayer2.PlaybackParameters as D0_2
import com.google.android.exoplayer2.Player.Listener as E0_2
import com.google.android.exoplayer2.Player.PositionInfo as F0_2
import com.google.android.exoplayer2.ExoPlayer as O0_2
import com.google.android.exoplayer2.Tracks as W0_2
import com.google.android.exoplayer2.MediaItem as g0_2
import com.google.android.exoplayer2.MediaMetadata as i0
import com.google.android.exoplayer2.DeviceInfo as z0_2
import com.google.android.exoplayer2.video.VideoSize as x_2
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.CueGroup
import android.view.View
import onboarding2.OnboardingViewHolder
import app.ui.binding3.ItemViewHolder
import dbl.play.ui.match.detail.shortVideo.detail.ShortVideoDetailActivity

/**
 * For type 0, owner must be ShortVideoDetailActivity and, in onPlaybackStateChanged, binding an
 * ItemViewHolder; for any other type, binding must be an OnboardingViewHolder and, in
 * onPlaybackStateChanged, owner an O0_2. Mismatches throw ClassCastException.
 */
class PlayerEventListener(
    private val type: Int,
    private val binding: Any,
    private val owner: Any
) : E0_2 {
    override fun onPlaybackParametersChanged(parameters: D0_2) {
    }

    private fun onPlaybackSpeedChanged(parameters: D0_2) {
    }

    private fun onShuffleModeChanged(enabled: Boolean) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    private fun onTimelineChanged(item: g0_2, i: Int) {
    }

    private fun onMediaItemChanged(item: g0_2, i: Int) {
    }

    private fun onMetadataUpdated(metadata: i0) {
    }

    private fun onPlaylistMetadataUpdated(metadata: i0) {
    }

    private fun onVideoSizeChanged(group: Metadata) {
    }

    private fun onVideoSizeChangedSecondary(group: Metadata) {
    }

    private fun onPlaybackStateChangedFlag(i: Int, enabled: Boolean) {
    }

    private fun onPlayWhenReadyChangedFlag(i: Int, enabled: Boolean) {
    }

    override fun onPlayerErrorChanged(error: B0_2?) {
    }

    private fun onPlayerErrorReported(error: B0_2) {
    }

    override fun onRepeatModeChanged(i: Int) {
    }

    private fun onPlaybackSuppressionChanged(i: Int) {
    }

    private fun onMediaMetadataChanged(config: z0_2) {
    }

    private fun onPlaylistMetadataChanged(config: z0_2) {
    }

    private fun onAudioAttributesUpdated(config: z0_2) {
    }

    private fun onAudioSessionChanged(attributes: AudioAttributes) {
    }

    private fun onDeviceInfoUpdated(config: z0_2) {
    }

    override fun onDeviceVolumeChanged(i: Int, enabled: Boolean) {
    }

    override fun onAudioAttributesChanged(attributes: AudioAttributes) {
    }

    private fun onSkipSilenceChanged(i: Int, enabled: Boolean) {
    }

    private fun onPositionDiscontinuityFlag(i: Int, oldPosition: F0_2, newPosition: F0_2) {
    }

    private fun onPlayerErrorDetails(info: C0_2) {
    }

    private fun onSeekFlag(i: Int, oldPosition: F0_2, newPosition: F0_2) {
    }

    override fun onRenderedFirstFrame() {
    }

    private fun onSeekProcessed() {
    }

    private fun onVolumeStateChanged(i: Int) {
    }

    private fun onSeekStatusChanged(i: Int) {
    }

    private fun onCaptionsToggled(enabled: Boolean) {
    }

    private fun onRepeatToggled(enabled: Boolean) {
    }

    private fun onShuffleToggled(enabled: Boolean) {
    }

    private fun onPlayerErrorInfo(info: C0_2) {
    }

    private fun onMuteToggled(enabled: Boolean) {
    }

    private fun onVideoDimensionsChanged(first: Int, second: Int) {
    }

    private fun onCuesUpdated(items: List<*>) {
    }

    private fun onPixelRatioChanged(first: Int, second: Int) {
    }

    private fun onTrackSelectionChanged(i: Int) {
    }

    private fun onTracksCountChanged(i: Int) {
    }

    private fun onTrackInfoChanged(tracks: W0_2) {
    }

    private fun onTrackGroupsChanged(tracks: W0_2) {
    }

    private fun onTimelineSnapshot(size: x_2) {
    }

    private fun onCuesSnapshot(data: CueGroup) {
    }

    private fun onTimelineUpdated(size: x_2) {
    }

    private fun onCueListChanged(items: List<*>) {
    }

    private fun onCueUpdated(data: CueGroup) {
    }

    /**
     * Type 0 hides the buffering view while isLoading is true and shows it otherwise; other types
     * hide the play button while loading.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) {
        when (type) {
            0 -> {
                val activity = owner as ShortVideoDetailActivity

                if (isLoading) {
                    activity.setBufferingVisible(false)
                } else {
                    val player = activity.player

                    // 2 is the buffering playback state
                    if (player == null || player.playbackState != 2) {
                        activity.setBufferingVisible(true)
                    }
                }
            }

            else -> {
                val holder = binding as OnboardingViewHolder

                holder.binding.ivPlayButton.visibility =
                    if (isLoading) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * State 2 shows the progress bar, and all other states hide it.
     */
    override fun onPlaybackStateChanged(state: Int) {
        when (type) {
            0 -> {
                val viewHolder = binding as ItemViewHolder
                val activity = owner as ShortVideoDetailActivity

                when (state) {
                    2 -> {
                        viewHolder.progressBar.visibility = View.VISIBLE
                        // Hides the activity's buffering view so only the per-item progress bar is
                        // visible at state 2.
                        activity.setBufferingVisible(false)
                    }

                    // State 3 and every other state do the same thing here.
                    3 -> {
                        viewHolder.progressBar.visibility = View.GONE
                    }

                    else -> {
                        viewHolder.progressBar.visibility = View.GONE
                    }
                }
            }

            else -> {
                val holder = binding as OnboardingViewHolder

                when (state) {
                    2 -> {
                        holder.binding.progressBar.visibility = View.VISIBLE
                        // The play button is hidden behind the progress bar while at state 2.
                        holder.binding.ivPlayButton.visibility = View.GONE
                    }

                    3 -> {
                        holder.binding.progressBar.visibility = View.GONE
                        val player = owner as O0_2
                        // The play button returns only when playWhenReady is false; other states leave it as
                        // it was.
                        if (!player.playWhenReady) {
                            holder.binding.ivPlayButton.visibility = View.VISIBLE
                        }
                    }

                    else -> {
                        holder.binding.progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }

}
