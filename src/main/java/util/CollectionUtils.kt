package util

/** Tests on the lists that the server sends. */
object CollectionUtils {

    /** True for null and for a list without items. */
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()
}
