package store.address

/**
 * District entry whose toString returns only its name and leaves out the id.
 */
data class District(val id: Long, val name: String) {
    override fun toString() = name
}
