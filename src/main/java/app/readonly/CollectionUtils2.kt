package app.readonly

/** The capacity to give a list built from an iterable: its size when known, else 10. */
object CollectionUtils2 {

    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10

    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>): Int = sizeOrDefault(items)
}
