package tap

/** A view that reacts to taps and tells a quick second tap from a first one. */
interface TapHandler {
    /** When the last tap ended, in milliseconds of the wall clock. */
    var lastTapTime: Long
    /** Whether the tap being handled came soon after the one before. */
    var isQuickTap: Boolean
    fun onTap()
}
