package app.iteration

/** The error for a collection that holds an element where none may be at that point. */
object IteratorErrors {

    @JvmStatic
    fun errorFor(iterator: Iterator<*>): IllegalStateException =
        IllegalStateException("Unexpected element: " + iterator.next())
}
