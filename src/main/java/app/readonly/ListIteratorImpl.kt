/*
 * Keeps a cursor between elements: next reads at index and then moves right, and previous moves
 * left and then reads.
 */
package app.readonly

/** Walks a read-only list both ways from [index]; every change through it throws. */
class ListIteratorImpl<E>(private val list: AbstractReadOnlyList<E>, private var index: Int) : MutableListIterator<E> {

    init {
        // index may equal size, the spot after the last element; a list of 3 accepts 0 through 3.
        if (index < 0 || index > list.size) throw IndexOutOfBoundsException("index: $index, size: ${list.size}")
    }

    override fun hasNext(): Boolean = index < list.size

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        // From index 2 this returns element 2 and leaves index at 3, so a following previous
        // returns element 2 again.
        return list.get(index++)
    }

    override fun nextIndex(): Int = index

    override fun hasPrevious(): Boolean = index > 0

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        return list.get(--index)
    }

    override fun previousIndex(): Int = index - 1

    override fun add(element: E) = throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun remove() = throw UnsupportedOperationException("Operation is not supported for read-only collection")

    override fun set(element: E) = throw UnsupportedOperationException("Operation is not supported for read-only collection")
}
