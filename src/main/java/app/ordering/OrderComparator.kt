/*
 * Compares values in natural order when order is 0 and in reverse for any other value. reversed
 * returns the shared opposite instance instead of building a new comparator.
 */
package app.ordering

class OrderComparator<T: Comparable<T>> internal constructor(
    private val order: Int
) : Comparator<T> {
    override fun compare(
        a: T,
        b: T
    ): Int {
        return when (order) {
            0 -> a.compareTo(b)
            else -> b.compareTo(a)
        }
    }

    override fun reversed(): Comparator<T> {
        return when (order) {
            0 -> REVERSED as Comparator<T>
            else -> NATURAL as Comparator<T>
        }
    }

    companion object {
        val NATURAL = OrderComparator<Comparable<Any>>(0)
        val REVERSED = OrderComparator<Comparable<Any>>(
            1)
    }

}
