package workers

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The background threads that the settings and report code runs on. */
class WorkerPool {

    /** One thread for reading and writing files, so that they are touched in order. */
    @JvmField
    val diskWorker = Worker(Executors.newSingleThreadExecutor())

    /** A worker and the executor that runs its tasks. */
    class Worker(@JvmField val executor: ExecutorService)
}
