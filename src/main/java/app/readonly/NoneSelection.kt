/*
 * Four companion fields all hold the one instance, and the private constructor allows no other.
 */
package app.readonly

import java.util.RandomAccess

/** The one shared empty list, which also stands for "nothing selected". */
class NoneSelection private constructor() : AbstractReadOnlyList<Any?>(), RandomAccess {

    override fun count(): Int = 0

    /**
     * With count 0 no index is valid, so every get throws.
     */
    override fun get(index: Int): Any? = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")

    companion object {
        @JvmField
        val INSTANCE = NoneSelection()

        @JvmField
        val NONE = INSTANCE

        @JvmField
        val instance = INSTANCE

        @JvmField
        val EMPTY = INSTANCE
    }
}
