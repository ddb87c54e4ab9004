package seeking

/** Turns a seek position into the value that a binary search over the stream looks for. */
fun interface TimestampConverter {
    fun toTargetTime(timeUs: Long): Long
}
