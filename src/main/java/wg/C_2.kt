package wg

import kotlin.coroutines.Continuation
import coroutines.CoroutineLauncher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** Starts coroutines and builds their scopes, for code that calls kotlinx.coroutines without suspend functions. */
object C_2 {

    /**
     * Launches [block] in [scope]. Bit 1 of [defaults] leaves out [context], so the coroutine runs in
     * the scope's own context; bit 2 starts it at once, as the default start does.
     */
    @JvmStatic
    fun p(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, defaults: Int): Job {
        @Suppress("UNCHECKED_CAST")
        return CoroutineLauncher.launch(scope, context, block as suspend CoroutineScope.() -> Unit, defaults)
    }

    /** A scope over [context]. */
    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** A job whose children fail on their own, without cancelling it or each other. */
    @JvmStatic
    fun d(): CompletableJob = SupervisorJob()
}
