/*
 * Holds one match between two teams in a competition, decoded by Gson.
 */
package dbl.play.academy.data.remote.model.statistics

import com.google.gson.annotations.SerializedName

data class MatchResponse(
        val id: Long,
        val date: Long,
        val competition: Competition,
        @SerializedName("team_1") val team1: Team,
        @SerializedName("team_2") val team2: Team
) {

    data class Competition(
            val id: Long,
            val name: String
    )

    data class Team(
            val id: Long,
            val name: String,
            val score: Int
    )
}
