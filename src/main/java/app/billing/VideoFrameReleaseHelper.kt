package app.billing

/**
 * The display's vsync timing that video frame releases are aligned to, in nanoseconds; both are
 * Long.MIN_VALUE + 1 (unset) while the display's refresh rate is unknown.
 */
class VideoFrameReleaseHelper {
    @JvmField
    var vsyncDurationNs = -9223372036854775807L

    @JvmField
    var vsyncOffsetNs = -9223372036854775807L
}
