package tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Executors for task listeners. */
object TaskExecutors {

    /** Runs each listener at once on the thread that completes the task. */
    @JvmField
    val directExecutor: Executor = Executor { it.run() }

    /** Posts each listener to the main thread. */
    @JvmField
    val mainThread: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
