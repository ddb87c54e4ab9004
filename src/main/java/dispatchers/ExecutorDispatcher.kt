/*
 * Hands every dispatched block straight to the wrapped executor, adding no queue or thread of its
 * own.
 */
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

/** Runs coroutines on [executor]. */
class ExecutorDispatcher(@JvmField val executor: Executor) : CoroutineDispatcher() {

    override fun dispatch(context: CoroutineContext, block: Runnable) = executor.execute(block)

    override fun toString(): String = executor.toString()
}
