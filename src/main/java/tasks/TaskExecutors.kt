package tasks

import java.util.concurrent.Executor

/** Executors for task listeners. */
object TaskExecutors {

    /** Runs each listener at once on the thread that completes the task. */
    @JvmField
    val directExecutor: Executor = Executor { it.run() }
}
