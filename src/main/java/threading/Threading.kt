package threading

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The settings that the coroutine dispatchers start from. */
object DispatcherConfig {
    /** The parallelism of the default dispatcher: the number of processors, at least 2. */
    @JvmField
    val defaultParallelism: Int = maxOf(2, Runtime.getRuntime().availableProcessors())
}

/** Reads the settings of the coroutine dispatchers from the system properties. */
object SystemProps {

    /**
     * The int system property [name], or [defaultValue] when it is not set. [minValue] and
     * [maxValue] bound it unless [defaults] marks them as left out (bits 2 and 3), which makes them
     * 1 and Int.MAX_VALUE.
     */
    @JvmStatic
    fun readInt(name: String, defaultValue: Int, minValue: Int, maxValue: Int, defaults: Int): Int {
        val min = if (defaults and 4 != 0) 1 else minValue
        val max = if (defaults and 8 != 0) Int.MAX_VALUE else maxValue
        val text = System.getProperty(name) ?: return defaultValue
        val value = text.toIntOrNull() ?: error("System property '$name' has unrecognized value '$text'")
        require(value in min..max) { "System property '$name' should be in range $min..$max, but is '$value'" }
        return value
    }

    /** Rejects a parallelism below one. */
    @JvmStatic
    fun checkParallelism(parallelism: Int) {
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }
}

/** A dispatcher that runs blocks on a cached pool of threads. */
open class SchedulerBase : ExecutorCoroutineDispatcher() {

    private val pool = Executors.newCachedThreadPool()

    override val executor: Executor get() = pool

    override fun dispatch(context: kotlin.coroutines.CoroutineContext, block: Runnable) {
        pool.execute(block)
    }

    override fun close() {
        pool.shutdown()
    }
}
