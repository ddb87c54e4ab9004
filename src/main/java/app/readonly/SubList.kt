/*
 * Presents the range [offset, toIndex) of a source list as a read-only list, translating each
 * index by offset.
 */
package app.readonly

import java.util.RandomAccess

class SubList<E>(
    private val source: AbstractReadOnlyList<E>,
    private val offset: Int,
    toIndex: Int
) : AbstractReadOnlyList<E>(), RandomAccess {

    init {
        // Runs before length is initialised, so a bad range fails construction.
        ListUtils.checkRangeIndexes(offset, toIndex, source.count())
    }

    private val length = toIndex - offset

    override fun count(): Int = length

    override fun get(index: Int): E {
        if (index < 0 || index >= length) {
            throw IndexOutOfBoundsException("index: $index, size: $length")
        }
        // With offset 2, index 0 reads source element 2.
        return source.get(offset + index)
    }
}
