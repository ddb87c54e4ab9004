package app.clock

/** Tells the current time, in milliseconds since the epoch. */
interface TimeSource {
    fun currentTimeMillis(): Long
}
