package x

/** Binary search over the keys of package w's sparse arrays, whose first slots hold the keys in ascending order. */
object a_2 {

    /** The index of [key] among the first [size] of [keys]; when absent, the bitwise inverse of where it would go. */
    @JvmStatic
    fun a(size: Int, key: Int, keys: IntArray): Int = java.util.Arrays.binarySearch(keys, 0, size, key)
}
