package entries

/** An entry that sorts by when it happened, in milliseconds. */
interface TimedEntry {

    val timestamp: Long
}
