/*
 * Gives subclasses a MutableList whose every mutating method throws UnsupportedOperationException,
 * so a subclass needs to supply only count() and get(). Size, emptiness, search, equality and
 * hashing are all derived from count() and from walking the elements with forEach, which goes
 * through iterator(). Sub-lists are views that keep a reference to this list and re-read it
 * through get on each access.
 */
package app.readonly

import iteration.IteratorImpl
import app.profile.DispatchingLambda

abstract class AbstractReadOnlyList<E> : MutableList<E> {
    /**
     * Single source of the element count; size and isEmpty both call it each time, so they always
     * reflect its current value.
     */
    abstract fun count(): Int

    final override val size: Int get() = count()

    final override fun isEmpty() = count() == 0

    final override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        // Returns a view, not a copy; the range is validated in SubList's init.
        return SubList(this, fromIndex, toIndex)
    }

    final override fun add(element: E) =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    final override fun addAll(elements: Collection<E>) =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    final override fun add(index: Int, element: E) =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    final override fun addAll(index: Int, elements: Collection<E>) =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    final override fun clear() = throw UnsupportedOperationException("Operation is not supported for read-only collection")

    final override fun listIterator(): MutableListIterator<E> {
        return ListIteratorImpl(this, 0)
    }

    final override fun listIterator(index: Int): MutableListIterator<E> {
        return ListIteratorImpl(this, index)
    }

    final override fun remove(element: E) = throw UnsupportedOperationException("Operation is not supported for read-only collection")

    final override fun removeAll(elements: Collection<E>) =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    final override fun removeAt(index: Int) = throw UnsupportedOperationException("Operation is not supported for read-only collection")

    final override fun retainAll(elements: Collection<E>) =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    final override fun set(index: Int, element: E) = throw UnsupportedOperationException("Operation is not supported for read-only collection")

    final override fun iterator(): MutableIterator<E> {
        return IteratorImpl(1, this)
    }

    override fun contains(element: E): Boolean {
        // An empty list answers false without iterating; otherwise the loop returns on the first
        // equal element.
        if (isEmpty()) return false
        forEach {
            if (it == element) {
                return true
            }
        }
        return false
    }

    final override fun containsAll(elements: Collection<E>): Boolean {
        // An empty argument is contained in any list, including an empty one.
        if (elements.isEmpty()) return true
        elements.forEach {
            if (!contains(it)) {
                return false
            }
        }
        return true
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is List<*>) return false
        // The size check lets the loop below call next() on the other iterator without running
        // past its end.
        if (size != other.size) return false

        val iterator = other.iterator()
        forEach {
            val element = iterator.next()
            if (it != element) {
                return false
            }
        }
        return true
    }

    final override fun hashCode(): Int {
        var result = 1
        // Same fold as java.util.List.hashCode, so equal lists hash alike: for [1, 2], 31*1+1 =
        // 32, then 31*32+2 = 994; null elements add 0.
        forEach {
            val element = it
            result = 31 * result + (element?.hashCode() ?: 0)
        }
        return result
    }

    override fun indexOf(element: E): Int {
        forEachIndexed { index, it ->
            if (it == element) {
                return index
            }
        }

        return -1
    }

    override fun lastIndexOf(element: E): Int {
        // Starts after the last element and walks backwards; under the ListIterator contract,
        // nextIndex() after previous() is the index of the element just returned, so the last
        // match wins.
        listIterator(size).apply {
            while (hasPrevious()) {
                if (previous() == element) {
                    return nextIndex()
                }
            }
        }
        return -1
    }

    final override fun toString() = joinToString(
        separator = ", ",
        prefix = "[",
        postfix = "]",
        transform = DispatchingLambda(15, this) as (E) -> CharSequence
    )
}
