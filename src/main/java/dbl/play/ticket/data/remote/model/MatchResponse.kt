/*
 * Gson model for a match: the competition type and the two teams come from the JSON keys
 * competition_type, team1 and team2 and are stored as type, teamA and teamB.
 */
package dbl.play.ticket.data.remote.model

import com.google.gson.annotations.SerializedName

data class MatchResponse(
    val id: Long,
    @field:SerializedName("competition_type")
    val type: Type,
    @field:SerializedName("team1")
    val teamA: Team,
    @field:SerializedName("team2")
    val teamB: Team,
) {
    /**
     * Shared by both teams; logo is read from logo_path.
     */
    data class Team(
        val id: Long,
        val name: String,
        @field:SerializedName("logo_path")
        val logo: String,
    )

    data class Type(
        val id: Long,
        @field:SerializedName("short_name")
        val shortName: String,
        @field:SerializedName("color_code")
        val colorCode: String,
    )
}
