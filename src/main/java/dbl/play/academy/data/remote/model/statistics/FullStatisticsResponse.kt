package dbl.play.academy.data.remote.model.statistics

import com.google.gson.annotations.SerializedName as b_2

data class FullStatisticsResponse(
        val id: Long,
        val statistics: List<Statistic>
) {

    /**
     * Value is kept as text; only percentage is numeric.
     */
    data class Statistic(
            val name: String,
            val value: String,
            @b_2("bar_percentage") val percentage: Double
    )
}
