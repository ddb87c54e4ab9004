package workimpl

import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import work.AppUtils

/** Schedules work requests: the executor that enqueues them and the ids of the work it holds. */
class WorkScheduler : AppUtils() {

    @JvmField
    val taskExecutor: Executor = Executors.newSingleThreadExecutor()

    @JvmField
    val enqueuedIds: MutableSet<UUID> = java.util.Collections.synchronizedSet(LinkedHashSet())
}
