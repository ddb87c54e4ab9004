/*
 * Presentation models for a vote topic screen: a Topic holds its candidates, status and type, and
 * Podium and Candidate are ListItem cases a list can render. Candidate answers view checks from
 * its own fields, such as whether its profile is a user or whether it has a video.
 */
package dbl.play.vote.presentation.topic.detail

import dbl.play.core.domain.Gender
import dbl.play.domain.vote.VoteStatus
import dbl.play.domain.vote.VoteTheme

object VoteTopicDataView {

    data class Topic(
        val id: Long,
        val title: String,
        val candidates: List<Candidate>,
        val price: Int?,
        val status: VoteStatus,
        val voteTheme: VoteTheme,
        val type: Type
    ) {
        fun isFinished(): Boolean = status == VoteStatus.FINISHED

        val isPhotoType: Boolean
            get() = type == Type.PHOTO

        enum class Type {
            PHOTO,
            OTHERS
        }
    }

    /**
     * Podium and Candidate both extend this, so one list can hold both row kinds.
     */
    sealed class ListItem

    data class Podium(
        val candidates: List<Candidate>
    ): ListItem()

    data class Candidate(
        val id: Long,
        val name: String,
        val thumbnail: String,
        val image: String,
        val gender: Gender?,
        val role: String?,
        val bio: String?,
        val bottomTitle: String?,
        val totalVotes: Int?,
        val rank: Int?,
        val hasBeenVoted: Boolean,
        val userVoteCount: Int,
        val videoUrl: String?,
        val description: String?,
        val profile: Profile?,
        val statistics: List<Statistic>?
    ) : ListItem() {

        fun isUserProfile(): Boolean {
            return profile is Profile.User
        }

        fun isVideoContent(): Boolean {
            // Only a null videoUrl counts as no video; an empty string still returns true.
            return videoUrl != null
        }

        sealed class Profile(val id: Long) {

            companion object {

                /**
                 * Any type other than 3 or 1 yields null, so map(2, 7) leaves the candidate with
                 * no profile.
                 */
                fun map(type: Long, id: Long) = when (type) {
                    3L -> School(id = id)
                    1L -> User(id = id)
                    else -> null
                }
            }

            class School(id: Long) : Profile(id)

            class User(id: Long) : Profile(id)
        }

        data class Statistic(
            val name: String,
            val value: String
        )

    }

}
