package app.composite

import inject.ValueFactory

/**
 * The last provider of the transport's dependency graph, as MultiCallback.buildComponent hands it
 * the scheduler's, the uploader's and the work initializer's providers: when asked, it makes the
 * three parts in that order and gives them together.
 */
class CompositeProvider(
    private val scheduler: ValueFactory,
    private val uploader: ValueFactory,
    private val initializer: ValueFactory
) : ValueFactory {

    override fun get(): Any = Triple(scheduler.get(), uploader.get(), initializer.get())
}
