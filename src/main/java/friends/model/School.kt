package friends.model

/**
 * Holds only the id and name copied from the response's school.
 */
data class School(
    val id: Long,
    val name: String,
)
