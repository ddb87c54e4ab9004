/*
 * Reacts to ExoPlayer callbacks by toggling buffering and play-button visibility on one of two
 * screens, chosen by type: the short video detail activity (type 0) or an onboarding item (any
 * other type). Only onIsLoadingChanged and onPlaybackStateChanged do work; every other overridden
 * callback has an empty body, so those player events change nothing. The binding and owner objects
 * are cast inside each callback rather than at construction, so a wrong pairing only fails when
 * that callback first fires.
 */
package app.shortvideo

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.video.VideoSize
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
 * onPlaybackStateChanged, owner an ExoPlayer. Mismatches throw ClassCastException.
 */
class PlayerEventListener(
    private val type: Int,
    private val binding: Any,
    private val owner: Any
) : Player.Listener {
    override fun onPlaybackParametersChanged(parameters: PlaybackParameters) {
    }

    private fun onPlaybackSpeedChanged(parameters: PlaybackParameters) {
    }

    private fun onShuffleModeChanged(enabled: Boolean) {
    }

    /**
     * Left empty; loading changes are handled in onIsLoadingChanged below.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    private fun onTimelineChanged(item: MediaItem, i: Int) {
    }

    private fun onMediaItemChanged(item: MediaItem, i: Int) {
    }

    private fun onMetadataUpdated(metadata: MediaMetadata) {
    }

    private fun onPlaylistMetadataUpdated(metadata: MediaMetadata) {
    }

    private fun onVideoSizeChanged(group: Metadata) {
    }

    private fun onVideoSizeChangedSecondary(group: Metadata) {
    }

    private fun onPlaybackStateChangedFlag(i: Int, enabled: Boolean) {
    }

    private fun onPlayWhenReadyChangedFlag(i: Int, enabled: Boolean) {
    }

    /**
     * Playback errors do not touch the buffering or play-button views; nothing is shown to the
     * user from this listener.
     */
    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    private fun onPlayerErrorReported(error: PlaybackException) {
    }

    override fun onRepeatModeChanged(i: Int) {
    }

    private fun onPlaybackSuppressionChanged(i: Int) {
    }

    private fun onMediaMetadataChanged(config: DeviceInfo) {
    }

    private fun onPlaylistMetadataChanged(config: DeviceInfo) {
    }

    private fun onAudioAttributesUpdated(config: DeviceInfo) {
    }

    private fun onAudioSessionChanged(attributes: AudioAttributes) {
    }

    private fun onDeviceInfoUpdated(config: DeviceInfo) {
    }

    override fun onDeviceVolumeChanged(i: Int, enabled: Boolean) {
    }

    override fun onAudioAttributesChanged(attributes: AudioAttributes) {
    }

    private fun onSkipSilenceChanged(i: Int, enabled: Boolean) {
    }

    private fun onPositionDiscontinuityFlag(i: Int, oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo) {
    }

    private fun onPlayerErrorDetails(info: Player.Commands) {
    }

    private fun onSeekFlag(i: Int, oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo) {
    }

    /**
     * The first rendered frame does not hide the progress bar; only playback state changes do.
     */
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

    private fun onPlayerErrorInfo(info: Player.Commands) {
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

    private fun onTrackInfoChanged(tracks: Tracks) {
    }

    private fun onTrackGroupsChanged(tracks: Tracks) {
    }

    private fun onTimelineSnapshot(size: VideoSize) {
    }

    private fun onCuesSnapshot(data: CueGroup) {
    }

    private fun onTimelineUpdated(size: VideoSize) {
    }

    private fun onCueListChanged(items: List<*>) {
    }

    private fun onCueUpdated(data: CueGroup) {
    }

    /**
     * Type 0 drives the activity's buffering indicator, other types the onboarding play button.
     * Example for type 0: isLoading false while the player is in state 3 calls
     * setBufferingVisible(true); isLoading false while buffering leaves the indicator as it is;
     * isLoading true always passes false.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) {
        when (type) {
            0 -> {
                val activity = owner as ShortVideoDetailActivity

                if (isLoading) {
                    activity.setBufferingVisible(false)
                } else {
                    // A null player counts like any non-buffering state, so the indicator is still
                    // set visible.
                    val player = activity.player

                    // 2 is the buffering playback state
                    if (player == null || player.playbackState != 2) {
                        activity.setBufferingVisible(true)
                    }
                }
            }

            else -> {
                // The play button is hidden for the whole time the player loads and shown again
                // once loading stops, regardless of playback state.
                val holder = binding as OnboardingViewHolder

                holder.binding.ivPlayButton.visibility =
                    if (isLoading) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * States follow the Player constants: 2 is STATE_BUFFERING and 3 is STATE_READY; 1 (idle) and
     * 4 (ended) fall into the else branches, which only hide the progress bar.
     */
    override fun onPlaybackStateChanged(state: Int) {
        when (type) {
            0 -> {
                val viewHolder = binding as ItemViewHolder
                val activity = owner as ShortVideoDetailActivity

                when (state) {
                    // Buffering shows the item's progress bar while the activity's buffering view
                    // is hidden; no other state here calls setBufferingVisible, so it stays hidden
                    // until onIsLoadingChanged changes it.
                    2 -> {
                        viewHolder.progressBar.visibility = View.VISIBLE
                        activity.setBufferingVisible(false)
                    }

                    // Ready and every other state share the same effect for type 0: the progress
                    // bar is hidden.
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
                    // Buffering hides the play button as well as showing the progress bar; only
                    // state 3 or a finished load can bring it back.
                    2 -> {
                        holder.binding.progressBar.visibility = View.VISIBLE
                        holder.binding.ivPlayButton.visibility = View.GONE
                    }

                    3 -> {
                        holder.binding.progressBar.visibility = View.GONE
                        // owner is cast to ExoPlayer only in this branch, so for non-zero types
                        // the other states never require that owner type.
                        val player = owner as ExoPlayer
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
