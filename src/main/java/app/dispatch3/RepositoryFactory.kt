package app.dispatch3

import app.context.AppContextHolder
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import inject.ValueFactory

/**
 * Makes the transport's work scheduler from the parts of the dependency graph, in the order that
 * MultiCallback.buildComponent hands them: the holder of the application context, the event store
 * and the scheduler config. The scheduling itself is the transport runtime's JobInfoScheduler;
 * [kind] 4 is the work scheduler's. Each provider must give the runtime's own type, or its cast
 * throws ClassCastException.
 */
class RepositoryFactory(
    private val contextHolder: AppContextHolder,
    private val eventStore: ValueFactory,
    private val config: ValueFactory,
    @JvmField val kind: Int
) : ValueFactory {

    override fun get(): Any = JobInfoScheduler(
        contextHolder.context,
        eventStore.get() as EventStore,
        config.get() as SchedulerConfig
    )
}
