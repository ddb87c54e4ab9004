package collections

/** Small checks and builders for the lists the screens and the tag evaluator pass around. */
object CollectionUtils {

    @JvmStatic
    fun isEmpty(items: Collection<*>?): Boolean = items == null || items.isEmpty()

    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.toList()

    /** Throws IllegalArgumentException unless the operation got exactly count arguments. */
    @JvmStatic
    fun checkArgumentCount(operation: String, count: Int, arguments: List<*>) {
        if (arguments.size != count) {
            throw IllegalArgumentException("$operation operation requires $count parameters found ${arguments.size}")
        }
    }
}
