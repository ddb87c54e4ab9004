package app.crash

import app.settings.SettingsSource
import java.util.concurrent.Callable

/**
 * The work queued for an uncaught exception: it writes the crash as a pending report of its
 * controller, with the time the crash was handled.
 */
class UncaughtExceptionTask(
    @JvmField val controller: CrashController,
    @JvmField val timestamp: Long,
    @JvmField val error: Throwable,
    @JvmField val thread: Thread,
    @JvmField val settings: SettingsSource
) : Callable<Any?> {

    override fun call(): Any? {
        controller.recordFatal(timestamp, error, thread)
        return null
    }
}
