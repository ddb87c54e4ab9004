package app.readonly

/** List helpers for the callers in Java and Kotlin, handing on to the standard library. */
object ListUtils {

    /** The element at [index], or null when the list has none there. */
    @JvmStatic
    fun getOrNull(index: Int, list: List<*>): Any? = list.getOrNull(index)

    /** The first element; an empty list throws NoSuchElementException. */
    @JvmStatic
    fun first(list: List<*>): Any? = list.first()

    /** The first element, or null for an empty list. */
    @JvmStatic
    fun firstItem(list: List<*>): Any? = list.firstOrNull()

    /** The elements of [list] followed by those of [items], in a new list. */
    @JvmStatic
    fun merge(list: Collection<*>, items: Iterable<*>): List<Any?> = list.plus(items)

    /** Throws unless 0 <= [fromIndex] <= [toIndex] <= [size]. */
    @JvmStatic
    fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }
}
