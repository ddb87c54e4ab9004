package workutils

import workimpl.WorkChain

/** Hands the requests of [chain] to its scheduler, once. */
class EnqueueTask(private val chain: WorkChain) : Runnable {

    override fun run() {
        if (chain.enqueued) return
        chain.requests.forEach { chain.scheduler.enqueuedIds.add(it.id) }
        chain.enqueued = true
    }
}
