package dbl.play.ticket.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

data class MatchResponse(
    val id: Long,
    @field:b_2("competition_type")
    val type: Type,
    @field:b_2("team1")
    val teamA: Team,
    @field:b_2("team2")
    val teamB: Team,
) {
    data class Team(
        val id: Long,
        val name: String,
        @field:b_2("logo_path")
        val logo: String,
    )

    /**
     * colorCode is kept as a raw String; nothing here parses or validates it.
     */
    data class Type(
        val id: Long,
        @field:b_2("short_name")
        val shortName: String,
        @field:b_2("color_code")
        val colorCode: String,
    )
}
