package academy.statistics

/**
 * Domain model of a team taking part in a match, with its score.
 */
data class Team(
    val id: Long,
    val name: String,
    val score: Int,
)
