package scope

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Starts a load, written as a suspend block, in a view model's scope. */
object ScopeLauncher {

    @JvmStatic
    fun launchIn(scope: CoroutineScope, block: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job =
        async.ScopeLauncher.launch(scope, block)
}
