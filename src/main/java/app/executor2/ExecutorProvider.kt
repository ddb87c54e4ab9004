/*
 * Wraps an Executor taken from a ServiceBinder in an ExecutorDispatcher, choosing which qualified
 * Executor to fetch by the integer type given at construction. The four companion instances use
 * types 0 to 3, one for each qualifier.
 */
package app.executor2

import components.InstanceFactory
import components.Qualified
import dispatchers.ExecutorDispatcher
import java.util.concurrent.Executor
import qualifiers.BlockingQualifier
import qualifiers.ComputationQualifier
import qualifiers.DefaultQualifier
import qualifiers.IoQualifier
import services.ServiceBinder

class ExecutorProvider(@JvmField val type: Int) : InstanceFactory {
    override fun create(container: ServiceBinder): Any {
        // Type 3 and any value outside 0..2 both resolve the DefaultQualifier executor; the cast
        // throws ClassCastException if the container returns something that is not an Executor.
        return when (type) {
            0 -> container.get(Qualified(IoQualifier::class.java, Executor::class.java)).let { ExecutorDispatcher(it as Executor) }
            1 -> container.get(Qualified(ComputationQualifier::class.java, Executor::class.java)).let { ExecutorDispatcher(it as Executor) }
            2 -> container.get(Qualified(BlockingQualifier::class.java, Executor::class.java)).let { ExecutorDispatcher(it as Executor) }
            else -> container.get(Qualified(DefaultQualifier::class.java, Executor::class.java)).let { ExecutorDispatcher(it as Executor) }
        }
    }

    companion object {
        @JvmField
        val IO = ExecutorProvider(0)

        @JvmField
        val COMPUTATION = ExecutorProvider(1)

        @JvmField
        val BLOCKING = ExecutorProvider(2)

        @JvmField
        val DEFAULT = ExecutorProvider(3)
    }
}
