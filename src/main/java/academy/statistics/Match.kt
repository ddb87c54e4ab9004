package academy.statistics

/**
 * Domain model of a match between two teams.
 */
data class Match(
    val id: Long,
    val name: String,
    val date: Long,
    val team1: Team,
    val team2: Team,
)
