package analytics

import com.google.android.exoplayer2.PlaybackException as PlayerConfig

/**
 * Playback statistics gathered for one playback from the player's analytics events.
 */
class PlaybackState {
    /** The data type of the load that failed last. */
    @JvmField
    var loadErrorDataType = 0

    @JvmField
    var playerConfig: PlayerConfig? = null

    @JvmField
    var droppedFrames = 0

    @JvmField
    var renderedFrames = 0

    /** The value that a ValueSetter event last set. */
    @JvmField
    var mode = 0

    /** Set once an event has set mode to 1; never cleared. */
    @JvmField
    var modeOne = false
}
