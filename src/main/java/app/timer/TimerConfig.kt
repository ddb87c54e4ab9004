package app.timer

import android.os.SystemClock
import app.clock.TimeSource

/** A clock that counts from the device's boot and does not jump when the wall clock is set. */
class TimerConfig(@JvmField val kind: Int) : TimeSource {
    override fun currentTimeMillis(): Long = SystemClock.elapsedRealtime()
}
