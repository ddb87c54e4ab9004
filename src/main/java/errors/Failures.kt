package errors

/** Failures of steps that meet an element they can't handle. */
object Failures {

    /** The failure for the next element of [iterator], which is taken from it. */
    @JvmStatic
    fun fromIterator(iterator: Iterator<*>): RuntimeException =
        UnsupportedOperationException("Unhandled element: " + iterator.next())
}
