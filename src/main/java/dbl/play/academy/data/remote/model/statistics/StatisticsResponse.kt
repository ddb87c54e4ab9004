/*
 * Holds a player's statistics summary as decoded by Gson: profile fields, level, stage, the
 * MatchResponse from this package and per-category counts.
 */
package dbl.play.academy.data.remote.model.statistics

import com.google.gson.annotations.SerializedName

data class StatisticsResponse(
        val id: Long,
        val name: String,
        @SerializedName("avatar_path") val avatar: String,
        val level: Level?,
        val stage: Stage,
        val match: MatchResponse,
        val statistic: Statistics
) {

    data class Level(
            val id: Long,
            val name: String
    )

    data class Stage(
            val id: Long,
            val name: String,
            @SerializedName("logo_path") val logo: String
    )

    data class Statistics(
            val id: Long,
            val points: Int,
            val assists: Int,
            val steals: Int,
            val rebounds: Int,
            val blocks: Int
    )
}
