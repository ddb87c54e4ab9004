package app.encoder

import tasks.Result
import java.util.concurrent.Callable

/**
 * Runs [callable] and completes [task] with its result, or with the exception it throws. The
 * kind and flag only tell this runnable apart from the others the code posts.
 */
class CallableTask(
    @JvmField val task: Result<Any?>,
    @JvmField val callable: Callable<*>,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean
) : Runnable {

    override fun run() {
        try {
            task.setResult(callable.call())
        } catch (e: Exception) {
            task.setException(e)
        } catch (t: Throwable) {
            task.setException(RuntimeException(t))
        }
    }
}
