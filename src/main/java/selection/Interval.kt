package selection

/**
 * A stream variant to choose: its [bitrate] and [pixelCount], whether it is [withinLimits] of
 * the viewport and [fullySupported] by the device, and the [settings] the choice follows.
 */
class Interval(
    @JvmField val bitrate: Int,
    @JvmField val pixelCount: Int,
    @JvmField val withinLimits: Boolean,
    @JvmField val fullySupported: Boolean,
    @JvmField val settings: Settings
) {
    /** How variants are chosen: with [preferLowest], the lowest bitrate wins. */
    class Settings(@JvmField val preferLowest: Boolean)

    companion object {
        /** Prefers a variant that is fully supported, then one that is within limits. */
        @JvmStatic
        fun comparePreferences(first: Interval, second: Interval): Int {
            val supported = first.fullySupported.compareTo(second.fullySupported)
            return if (supported != 0) supported else first.withinLimits.compareTo(second.withinLimits)
        }
    }
}
