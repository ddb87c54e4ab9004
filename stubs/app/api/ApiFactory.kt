/*
 * Stand-in: the transport runtime's factory of its work initializer, under the name that
 * MultiCallback.buildComponent gives it. The initializer itself is the served transport-runtime's.
 */
package app.api

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import inject.ValueFactory
import java.util.concurrent.Executor

/**
 * Makes the transport's work initializer, which schedules the upload of every context that still
 * holds events, from the providers in the order MultiCallback.buildComponent hands them: the
 * executor, the event store, the work scheduler and the store's guard. [kind] 2 is the
 * initializer's. Each provider must give the runtime's own type, or its cast throws
 * ClassCastException.
 */
class ApiFactory(
    private val executor: ValueFactory,
    private val eventStore: ValueFactory,
    private val workScheduler: ValueFactory,
    private val guard: ValueFactory,
    @JvmField val kind: Int
) : ValueFactory {

    override fun get(): Any = WorkInitializer_Factory.newInstance(
        executor.get() as Executor,
        eventStore.get() as EventStore,
        workScheduler.get() as WorkScheduler,
        guard.get() as SynchronizationGuard
    )
}
