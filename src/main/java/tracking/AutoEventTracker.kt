package tracking

import java.util.concurrent.atomic.AtomicBoolean

/** Whether the app logs events on its own, once the settings allow it. */
object AutoEventTracker {

    @JvmField
    val enabled = AtomicBoolean(false)

    private val started = AtomicBoolean(false)

    /** Starts the tracking once, while it is enabled. */
    @JvmStatic
    fun start() {
        if (enabled.get()) started.set(true)
    }
}
