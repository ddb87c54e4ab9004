package app.playback

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline

/**
 * What a player reports of its playback, for the controls built on it. The answers given here are
 * those of a player with nothing loaded: an empty timeline, idle, not playing, no command available.
 */
interface PlaybackControl {
    fun getCurrentTimeline(): Timeline = Timeline.EMPTY

    fun getCurrentMediaItemIndex(): Int = 0

    fun getPlaybackState(): Int = Player.STATE_IDLE

    fun getPlayWhenReady(): Boolean = false

    fun getPlaybackSuppressionReason(): Int = Player.PLAYBACK_SUPPRESSION_REASON_NONE

    fun getRepeatMode(): Int = Player.REPEAT_MODE_OFF

    fun getShuffleModeEnabled(): Boolean = false

    fun isPlayingAd(): Boolean = false

    fun getCurrentPosition(): Long = 0L

    fun getMaxSeekToPreviousPosition(): Long = C.DEFAULT_MAX_SEEK_TO_PREVIOUS_POSITION_MS

    fun getAvailableCommands(): PlayerCommands = PlayerCommands.NONE
}
