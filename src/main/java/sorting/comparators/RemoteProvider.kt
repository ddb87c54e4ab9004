package sorting.comparators

import app.context.AppContextHolder
import inject.ValueFactory
import scheduling.MetricsUploader

/**
 * Makes the transport's uploader from the providers of the dependency graph, in the order that
 * MultiCallback.buildComponent hands them: the context, the backend registry, the event store,
 * the work scheduler, the executor, the store's guard and its clock. The uploader works on the
 * event store.
 */
class RemoteProvider(
    context: AppContextHolder,
    backendRegistry: ValueFactory,
    private val eventStore: ValueFactory,
    workScheduler: ValueFactory,
    executor: ValueFactory,
    guard: ValueFactory,
    clock: ValueFactory
) : ValueFactory {

    override fun get(): Any = MetricsUploader(eventStore.get())
}
