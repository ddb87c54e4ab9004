package app.session

import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import inject.ValueFactory
import java.util.concurrent.Executor

/**
 * Makes the transport's scheduler from the providers of the dependency graph, in the order that
 * MultiCallback.buildComponent hands them: the executor, the backend registry, the work scheduler,
 * the event store and the store's guard. The scheduling itself is the transport runtime's
 * DefaultScheduler; [kind] 1 is the scheduler's. Each provider must give the runtime's own type,
 * or its cast throws ClassCastException.
 */
class ServiceBinder(
    private val executor: ValueFactory,
    private val backendRegistry: ValueFactory,
    private val workScheduler: ValueFactory,
    private val eventStore: ValueFactory,
    private val guard: ValueFactory,
    @JvmField val kind: Int
) : ValueFactory {

    override fun get(): Any = DefaultScheduler(
        executor.get() as Executor,
        backendRegistry.get() as BackendRegistry,
        workScheduler.get() as WorkScheduler,
        eventStore.get() as EventStore,
        guard.get() as SynchronizationGuard
    )
}
