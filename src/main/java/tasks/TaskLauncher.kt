package tasks

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** The dispatchers that background work runs on. */
object Schedulers {
    /** For blocking input and output, such as network calls. */
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}

/** Starts a screen's background work; see [coroutines.CoroutineLauncher]. */
object TaskLauncher {

    /** [flags] bit 0 set means the context was left out, so the scope's own is used. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, flags: Int): Job =
        coroutines.CoroutineLauncher.launch(scope, context, block, flags)
}
