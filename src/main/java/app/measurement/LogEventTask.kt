package app.measurement

import android.os.Bundle
import android.util.Log
import app.encoder.ErrorReporter

/**
 * One analytics event, posted by [reporter] to the measurement worker's scheduler; when the worker runs it, the
 * event is written to the measurement log (Logcat, tag "FA", as the measurement stand-in writes its log).
 * kind names the task type that the reporter posts (11 for an event).
 */
class LogEventTask(
    @JvmField val reporter: ErrorReporter,
    @JvmField val origin: String?,
    @JvmField val name: String?,
    @JvmField val params: Bundle?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        Log.v("FA", "Logging event: origin=$origin, name=$name, params=$params")
    }
}
