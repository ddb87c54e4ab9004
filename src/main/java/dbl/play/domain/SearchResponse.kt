package dbl.play.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * One list per kind of result; a School carries its City inline, and City is not a Result.
 */
data class SearchResponse(
    val galleries: List<Album>,
    val matches: List<Match>,
    val news: List<News>,
    val schools: List<School>,
    val people: List<User>,
    val votes: List<Vote>,
) {
    /**
     * Each subtype passes its own id here, so identifier always equals that subtype's id. Because
     * the class is sealed, a when over Result can cover all six kinds without an else branch.
     */
    sealed class Result(val identifier: Long)

    data class Vote(
        val id: Long,
        val name: String,
        val description: String?,
        @b_2("logo_path") val logo: String,
        @b_2("start_time_unix") val startTimestamp: Long,
        @b_2("end_time_unix") val endTimestamp: Long,
        @b_2("total_user_vote") val totalVotes: Int,
        @b_2("voting_status") val status: Status,
        @b_2("voting_theme") val theme: String,
    ) : Result(id) {
        data class Status(val id: Long, val name: String)

        /** @return The date format pattern. */
        val dateFormat: String
            get() = "yyyy-MM-dd HH:mm:ss"
    }

    data class User(
        val id: Long,
        val name: String,
        @b_2("avatar_path") val avatar: String,
        val description: String?,
        @b_2("is_verified") val isVerified: Boolean,
    ) : Result(id)

    data class Match(
        val id: Long,
        @b_2("competition_type") val type: Type,
        @b_2("team1") val teamA: Team,
        @b_2("team2") val teamB: Team,
        val venue: Venue,
        @b_2("displayed_date") val displayedDate: String,
        val description: String?,
    ) : Result(id) {

        data class Type(val id: Long, @b_2("short_name") val shortName: String,
                        @b_2("color_code") val colorCode: String)

        data class Team(val id: Long, val name: String, @b_2("logo_path") val logo: String)

        data class Venue(val id: Long, val name: String)
    }

    data class News(
        val id: Long,
        @b_2("content_id") val contentId: Long,
        val title: String,
        @b_2("featured_image_path") val thumbnail: String,
        val url: String,
        @b_2("additional_url_params") val urlParams: String?,
        @b_2("created_at") val createdAt: String,
    ) : Result(id) {
        /** @return The date format pattern. */
        val dateFormat: String
            get() = "yyyy-MM-dd HH:mm:ss"
    }

    /**
     * Unlike the other logo fields, logo here is nullable, so callers must handle a missing logo.
     */
    data class School(
        val id: Long,
        val name: String,
        @b_2("logo_path") val logo: String?,
        val city: City,
    ) : Result(id)

    data class Album(
        val id: Long,
        val title: String,
        @b_2("thumbnail_path") val thumbnail: String,
        @b_2("total_photos") val totalPhotos: Int,
        val description: String?,
        @b_2("created_at") val createdAt: String,
    ) : Result(id) {
        /** @return The date format pattern. */
        val dateFormat: String
            get() = "yyyy-MM-dd HH:mm:ss"
    }

    data class City(
        val id: Long,
        val name: String,
    )
}
