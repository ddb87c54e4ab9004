package iteration

/** Walks a list by index, first to last; the list cannot be changed through it. */
class IteratorImpl<E>(@JvmField val kind: Int, private val list: List<E>) : MutableIterator<E> {

    private var index = 0

    override fun hasNext(): Boolean = index < list.size

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        return list[index++]
    }

    override fun remove() = throw UnsupportedOperationException("Operation is not supported for read-only collection")
}
