package app.ticket

/**
 * image is passed to Coil's load for the audience sheet avatar.
 */
data class Class(
    val id: Long,
    val name: String,
    val image: String
)
