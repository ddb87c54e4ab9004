package Zg

import okio.AsyncTimeout
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * An Okio timeout as a node of the watchdog's queue, which AppHelper.scheduleTimeout and
 * awaitTimeout keep: [f] the next node, [g] when it times out, [e] its state (2 once timed out),
 * [c] its deadline. The queue's lock [h] and its condition [i], the watchdog's idle wait [j] in
 * milliseconds and [k] in nanoseconds, and the queue's head [l] are shared.
 */
open class e_2 : AsyncTimeout() {

    @JvmField
    var e = 0

    @JvmField
    var f: e_2? = null

    @JvmField
    var g = 0L

    fun c(): Long = deadlineNanoTime()

    public override fun timedOut() = super.timedOut()

    companion object {
        @JvmField
        val h = ReentrantLock()

        @JvmField
        val i: Condition = h.newCondition()

        @JvmField
        val j = TimeUnit.SECONDS.toMillis(60)

        @JvmField
        val k = TimeUnit.MILLISECONDS.toNanos(j)

        @JvmField
        var l: e_2? = null
    }
}
