/*
 * One statistics row with match id, title and subtitle, copied from a repository item.
 */
package app.mystatistics

data class Statistic (
    val matchId: Long,
    val title: String,
    val subtitle: String
)
