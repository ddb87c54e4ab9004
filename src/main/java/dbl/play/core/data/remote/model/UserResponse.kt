/*
 * Holds a user profile as the remote API returns it, read by Gson, with @SerializedName mapping
 * snake_case JSON keys onto the Kotlin property names. The nested classes cover lookup entries (id
 * and name), achievements, and history lists grouped by year through YearItem. Dates stay as raw
 * strings; each has a matching pattern property that a caller uses to parse it.
 */
package dbl.play.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class UserResponse(
    val id: Long,
    val name: String,
    val email: String?,
    val gender: String?,
    @SerializedName("phone_number")
    val phone: String?,
    @SerializedName("birth_date")
    val birthDate: String?,
    @SerializedName("avatar_path")
    val avatar: String?,
    @SerializedName("is_verified")
    val isVerified: Boolean,
    @SerializedName("profile_views")
    val viewCount: Int?,

    val occupation: Occupation?,
    val school: School?,
    val city: City?,
    val province: Province?,

    val facebook: String?,
    val twitter: String?,
    val instagram: String?,
    val line: String?,
    val tiktok: String?,

    val achievements: List<Achievement>,
    val competitions: List<YearItem<Competition>>,
    val galleries: List<YearItem<Album>>,
    val matches: List<YearItem<Match>>,
    val votings: List<YearItem<Vote>>
) {
    /**
     * Pattern for parsing birthDate. It is a getter with no backing field, so Gson neither fills
     * nor writes it.
     */
    val birthDateFormat: String
        get() = "yyyy-MM-dd"

    data class Occupation(
        val id: Long,
        val name: String
    )

    data class School(
        val id: Long,
        val name: String
    )

    data class City(
        val id: Long,
        val name: String
    )

    data class Province(
        val id: Long,
        val name: String
    )

    data class Achievement(
        val id: Long,
        val title: String,
        @SerializedName("sub_title")
        val subtitle: String?,
        val description: String?,
        @SerializedName("image_path")
        val image: String
    )

    /**
     * Groups one year's entries. Competitions, galleries, matches and votings all use it, so each
     * of those JSON arrays holds objects with a year and an items list.
     */
    data class YearItem<T>(
        val year: Int,
        val items: List<T>
    )

    data class Competition(
        val id: Long,
        val name: String,
        @SerializedName("competition_type")
        val type: Type,
        val team: Team,
        val achievement: Achievement?,
    ) {
        data class Type(
            val id: Long,
            val name: String
        )

        data class Team(
            val id: Long,
            val name: String,
            @SerializedName("team_role")
            val role: Role
        )

        data class Role(
            val id: Long,
            val name: String
        )

        /**
         * This is separate from the outer Achievement and carries only an id and a name, with no
         * image or texts.
         */
        data class Achievement(
            val id: Long,
            val name: String,
        )
    }

    data class Match(
        val id: Long,
        val name: String,
        @SerializedName("competition_type")
        val type: Type,
        val team: Team,
        private val date: String,
        private val time: String
    ) {
        /**
         * Describes the combined dateTime string, not either raw part alone.
         */
        val dateFormat: String
            get() = "yyyy-MM-dd HH:mm"

        /**
         * Joins the private date and time with a single space, so a date in yyyy-MM-dd form and a
         * time in HH:mm form fit the pattern above.
         */
        val dateTime: String
            get() = "$date $time"

        data class Type(
            val id: Long,
            val name: String
        )

        data class Team(
            val id: Long,
            val name: String,
            @SerializedName("team_role")
            val role: Role
        )

        data class Role(
            val id: Long,
            val name: String
        )
    }

    data class Album(
        val id: Long,
        val thumbnail: String,
        val title: String,
        @SerializedName("total_photo")
        val totalPhotos: Int,
        val date: String
    ) {
        /**
         * Unlike Match, an album's single date string is expected to include seconds.
         */
        val dateFormat: String
            get() = "yyyy-MM-dd HH:mm:ss"
    }

    data class Vote(
        val id: Long,
        val title: String,
        val thumbnail: String,
        @SerializedName("voting_theme")
        val theme: String,
        val rank: String,
        val status: String
    )
}
