package app.statistics

/**
 * A student's numbers in one match.
 */
data class Statistic(
    val id: Long,
    val points: Int,
    val assists: Int,
    val steals: Int,
    val rebounds: Int,
    val blocks: Int
)
