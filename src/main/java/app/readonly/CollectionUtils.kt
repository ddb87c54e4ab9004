package app.readonly

/** Array helpers for the callers in Java and Kotlin, handing on to the standard library. */
object CollectionUtils {

    /** A list view of the array, in its order. */
    @JvmStatic
    fun toList(array: Array<out Any?>): List<Any?> = array.asList()

    /** The index of the first element equal to [element], or -1. */
    @JvmStatic
    fun indexOf(array: Array<out Any?>, element: Any?): Int = array.indexOf(element)
}
