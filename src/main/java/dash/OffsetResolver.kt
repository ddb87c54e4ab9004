package dash

/** Settles a DASH source's clock offset from a time server, and is told when that time is known. */
interface OffsetResolver {

    /** The source whose clock is synced. */
    val mediaSource: DashSource

    /** The time server answered: the source's clock offset is known. */
    fun onTimeResolved()
}
