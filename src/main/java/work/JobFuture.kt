package work

import androidx.work.impl.utils.futures.SettableFuture

/** The future that a worker's coroutine completes with the worker's foreground info. */
class JobFuture {

    @JvmField
    val future: SettableFuture<Any?> = SettableFuture.create()
}
