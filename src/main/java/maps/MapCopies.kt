package maps

object MapCopies {

    /** A mutable copy that keeps the entries' order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toMutableMap(map: Map<*, *>): MutableMap<String, String> = LinkedHashMap(map as Map<String, String>)
}
