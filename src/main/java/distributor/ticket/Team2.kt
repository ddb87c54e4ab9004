package distributor.ticket

/**
 * One side of a Match, with a required logo string.
 */
data class Team(
    val name: String,
    val logo: String
)
