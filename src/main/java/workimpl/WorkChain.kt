package workimpl

import work.WorkRequestInfo

/** Requests that [scheduler] enqueues together; [enqueued] once their work is held by the scheduler. */
class WorkChain(@JvmField val scheduler: WorkScheduler, @JvmField val requests: List<WorkRequestInfo>) {

    @JvmField
    val workIds: List<String> = requests.map { it.id.toString() }

    @JvmField
    var enqueued: Boolean = requests.isNotEmpty() && requests.all { it.id in scheduler.enqueuedIds }

    companion object {
        const val TAG = "WorkContinuation"
    }
}
