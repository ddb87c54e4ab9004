package store.address

/**
 * Province entry whose toString returns only its name and leaves out the id.
 */
data class Province2(val id: Long, val name: String) {
    override fun toString() = name
}
