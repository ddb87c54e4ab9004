/*
 * One season's title and its statistics, built by StatisticsLoader from repository data.
 */
package app.mystatistics

data class Season2 (
    val title: String,
    val items: ArrayList<Statistic>
) {
    override fun toString(): String = "Season(title=$title, items=$items)"
}
