package app.clock

/** The device's wall clock. */
class WallTimeSource : TimeSource {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
