/*
 * Models a search reply for Gson: the top-level class holds one list per category, and each nested
 * data class maps snake_case JSON keys to Kotlin property names through @SerializedName. Every
 * category entry extends the sealed Result and passes its own id up as identifier, so mixed
 * results share one Long key. Only fields typed with ? are declared as possibly absent.
 */
package dbl.play.domain

import com.google.gson.annotations.SerializedName

data class SearchResponse(
    val galleries: List<Album>,
    val matches: List<Match>,
    val news: List<News>,
    val schools: List<School>,
    val people: List<User>,
    val votes: List<Vote>,
) {
    /**
     * Sealed, so its subclasses all live in this file and a when over Result can be exhaustive
     * without an else branch.
     */
    sealed class Result(val identifier: Long)

    /**
     * dateFormat below has no backing field and is outside the constructor, so Gson never fills it
     * and data-class equals, hashCode and copy ignore it; HH in its pattern is the 24-hour clock.
     */
    data class Vote(
        val id: Long,
        val name: String,
        val description: String?,
        @SerializedName("logo_path") val logo: String,
        @SerializedName("start_time_unix") val startTimestamp: Long,
        @SerializedName("end_time_unix") val endTimestamp: Long,
        @SerializedName("total_user_vote") val totalVotes: Int,
        @SerializedName("voting_status") val status: Status,
        @SerializedName("voting_theme") val theme: String,
    ) : Result(id) {
        /**
         * Nested object read from the voting_status key.
         */
        data class Status(val id: Long, val name: String)

        /** @return The date format pattern. */
        val dateFormat: String
            get() = "yyyy-MM-dd HH:mm:ss"
    }

    data class User(
        val id: Long,
        val name: String,
        @SerializedName("avatar_path") val avatar: String,
        val description: String?,
        @SerializedName("is_verified") val isVerified: Boolean,
    ) : Result(id)

    /**
     * teamA and teamB come from team1 and team2; displayedDate stays a raw string.
     */
    data class Match(
        val id: Long,
        @SerializedName("competition_type") val type: Type,
        @SerializedName("team1") val teamA: Team,
        @SerializedName("team2") val teamB: Team,
        val venue: Venue,
        @SerializedName("displayed_date") val displayedDate: String,
        val description: String?,
    ) : Result(id) {

        data class Type(val id: Long, @SerializedName("short_name") val shortName: String,
                        @SerializedName("color_code") val colorCode: String)

        data class Team(val id: Long, val name: String, @SerializedName("logo_path") val logo: String)

        data class Venue(val id: Long, val name: String)
    }

    /**
     * contentId is separate from id, and only id becomes the Result identifier.
     */
    data class News(
        val id: Long,
        @SerializedName("content_id") val contentId: Long,
        val title: String,
        @SerializedName("featured_image_path") val thumbnail: String,
        val url: String,
        @SerializedName("additional_url_params") val urlParams: String?,
        @SerializedName("created_at") val createdAt: String,
    ) : Result(id) {
        /** @return The date format pattern. */
        val dateFormat: String
            get() = "yyyy-MM-dd HH:mm:ss"
    }

    /**
     * logo is nullable here, unlike the logos of Team and Vote.
     */
    data class School(
        val id: Long,
        val name: String,
        @SerializedName("logo_path") val logo: String?,
        val city: City,
    ) : Result(id)

    data class Album(
        val id: Long,
        val title: String,
        @SerializedName("thumbnail_path") val thumbnail: String,
        @SerializedName("total_photos") val totalPhotos: Int,
        val description: String?,
        @SerializedName("created_at") val createdAt: String,
    ) : Result(id) {
        /** @return The date format pattern. */
        val dateFormat: String
            get() = "yyyy-MM-dd HH:mm:ss"
    }

    /**
     * City does not extend Result, so it has no identifier and appears only inside School.
     */
    data class City(
        val id: Long,
        val name: String,
    )
}
