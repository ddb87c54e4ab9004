/*
 * Holds a list of named statistics for one id, decoded by Gson.
 */
package dbl.play.academy.data.remote.model.statistics

import com.google.gson.annotations.SerializedName

data class FullStatisticsResponse(
        val id: Long,
        val statistics: List<Statistic>
) {

    /**
     * The value is kept as a string, and percentage comes from the bar_percentage key.
     */
    data class Statistic(
            val name: String,
            val value: String,
            @SerializedName("bar_percentage") val percentage: Double
    )
}
