/*
 * Gson model for a competition's rosters, where each Roster is a titled list of user Items.
 * Snake_case JSON keys are mapped through JsonField, the alias of SerializedName.
 */
package dbl.play.domain

import com.google.gson.annotations.SerializedName as JsonField

data class MatchRoster(
    val competition: Competition,
    @JsonField("competition_type")
    val competitionType: CompetitionType,
    val rosters: List<Roster>,
) {
    data class Competition(
        val id: Long,
        val name: String,
    )

    data class CompetitionType(
        val id: Long,
        val name: String
    )

    /**
     * role is the only nullable field, so team_role may be missing or null.
     */
    data class Item(
        @JsonField("user_id")
        val userId: Long,
        val name: String,
        @JsonField("photo_profile")
        val avatar: String,
        @JsonField("team_role")
        val role: String?
    )


    data class Roster(
        val title: String,
        val users: List<Item>,
    )
}
