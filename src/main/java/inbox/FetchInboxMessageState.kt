package inbox

/** The tracks a player selected, and whether each one may still be played at a given time. */
interface FetchInboxMessageState {

    /** How many tracks are selected. */
    fun length(): Int

    /** Whether the track at [index] is held out of selection at [nowMs], as after a load error. */
    fun isActive(nowMs: Long, index: Int): Boolean
}
