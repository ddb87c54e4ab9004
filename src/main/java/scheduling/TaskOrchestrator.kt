package scheduling

import android.os.Handler
import android.util.Log
import java.util.concurrent.Callable

/**
 * Runs a camera's jobs one after another on the camera's [handler] thread. A job that fails is
 * logged, or its error is thrown on that thread when it dispatches exceptions.
 */
class TaskOrchestrator(private val handler: Handler) {

    fun schedule(delayMs: Long, name: String, task: Callable<*>, dispatchExceptions: Boolean) {
        handler.postDelayed({
            try {
                task.call()
            } catch (e: Exception) {
                if (dispatchExceptions) throw RuntimeException(name, e)
                Log.w("TaskOrchestrator", "$name failed", e)
            }
        }, delayMs)
    }
}
