/*
 * Holds a voting topic as Gson builds it from JSON, with nested vote items, their statistics, and
 * id-name pairs for profile type, status and type. Unannotated properties read the JSON key of the
 * same name, and annotated ones map snake_case keys.
 */
package dbl.play.vote.data.remote.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Gson fills these fields by reflection, so a missing key can leave a non-null type such as logo
 * or theme holding null.
 */
data class VoteTopicResponse(
    val id: Long,
    val name: String,
    val description: String?,
    @JsonField("logo_path") val logo: String,
    @JsonField("info_logo_path") val infoLogo: String?,
    @JsonField("start_time_unix") val startTimestamp: Long,
    @JsonField("end_time_unix") val endTimestamp: Long,
    @JsonField("total_user_vote") val totalVotes: Int,
    @JsonField("voting_items") val items: List<Item>,
    val price: Int?,
    @JsonField("voting_type") val type: Type,
    @JsonField("voting_status") val status: Status,
    @JsonField("voting_theme") val theme: String,
    @JsonField("tnc_url") val tncUrl: String?
) {

    /**
     * The two counts are read from separate keys, total_user_vote and user_vote_count, and neither
     * is computed from the other.
     */
    data class Item(
        val id: Long,
        val title: String,
        @JsonField("title_bottom") val titleBottom: String?,
        @JsonField("thumbnail_path") val thumbnail: String,
        @JsonField("image_path") val image: String,
        val gender: String?,
        @JsonField("team_role") val teamRole: String?,
        val bio: String?,
        @JsonField("video_path") val videoUrl: String?,
        @JsonField("profile_type") val profileType: ProfileType?,
        @JsonField("profile_id") val profileId: Long?,
        val rank: Int?,
        @JsonField("total_user_vote") val totalVotes: Int,
        @JsonField("user_vote_count") val userVoteCount: Int,
        @JsonField("is_voted") val hasVoted: Boolean,
        val description: String,
        val statistics: List<Statistic>
    ) {

        data class ProfileType(
            val id: Long,
            val name: String
        ) {
            /**
             * Callers compare these constants with id, and profileType is nullable, so they must
             * check it for null first.
             */
            companion object {
                const val TYPE_USER = 1L
                const val TYPE_SCHOOL = 3L
            }
        }

        data class Statistic(
            val name: String,
            val value: String
        )
    }

    data class Status(
        val id: Long,
        val name: String
    )

    data class Type(
        val id: Long,
        val name: String
    ) {
        /**
         * TYPE_PHOTO is meant to be compared with the id of type.
         */
        companion object {
            const val TYPE_PHOTO = 1L
        }
    }
}
