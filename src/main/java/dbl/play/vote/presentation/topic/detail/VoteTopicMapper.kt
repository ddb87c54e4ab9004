/*
 * Converts a VoteTopicResponse into the screen's Topic and Candidate models. mapTopic copies the
 * topic fields and hands every item, along with its parent response, to mapCandidate, which needs
 * the parent's status to decide whether vote totals are exposed. Optional profile and statistics
 * data become null when incomplete or empty.
 */
package dbl.play.vote.presentation.topic.detail

import dbl.play.core.domain.Gender
import dbl.play.domain.vote.VoteStatus
import dbl.play.domain.vote.VoteTheme
import dbl.play.vote.data.remote.model.VoteTopicResponse
import dbl.play.vote.presentation.topic.detail.VoteTopicDataView.Candidate
import dbl.play.vote.presentation.topic.detail.VoteTopicDataView.Topic

object VoteTopicMapper {

  private fun mapProfileType(item: VoteTopicResponse.Item): Candidate.Profile? {
    // A profile is built only when both the type and the id are present, and either one missing
    // yields null.
    return if (item.profileType != null && item.profileId != null) {
      Candidate.Profile.map(item.profileType.id, item.profileId)
    } else null
  }

  private fun mapStatistic(origin: VoteTopicResponse.Item.Statistic): Candidate.Statistic {
    return Candidate.Statistic(
      origin.name,
      origin.value
    )
  }

  fun mapCandidate(
    topic: VoteTopicResponse,
    origin: VoteTopicResponse.Item
  ): Candidate {
    // The status comes from the parent topic, and every candidate of a topic repeats the same
    // lookup.
    val status = VoteStatus.findById(topic.status.id)
    // While the topic is INCOMING, totalVotes is mapped to null, so vote counts stay hidden, for
    // example a total of 120 becomes null.
    val isIncoming = status == VoteStatus.INCOMING
    return Candidate(
      id = origin.id,
      name = origin.title,
      bottomTitle = origin.titleBottom,
      thumbnail = origin.thumbnail,
      image = origin.image,
      gender = origin.gender?.run(Gender::findByLabel),
      role = origin.teamRole,
      bio = origin.bio,
      rank = origin.rank,
      totalVotes = origin.totalVotes.takeUnless { isIncoming },
      hasBeenVoted = origin.hasVoted,
      userVoteCount = origin.userVoteCount,
      videoUrl = origin.videoUrl,
      description = origin.description,
      profile = mapProfileType(origin),
      statistics = origin.statistics.takeIf(Collection<*>::isNotEmpty)?.map(::mapStatistic)
    )
  }

  fun mapTopic(
    origin: VoteTopicResponse
  ): VoteTopicDataView.Topic {
    return Topic(
      id = origin.id,
      title = origin.name,
      candidates = origin.items.map { item -> mapCandidate(origin, item) },
      price = origin.price,
      status = VoteStatus.findById(origin.status.id),
      voteTheme = VoteTheme.find(origin.theme),
      type = if (origin.type.id == 1L) Topic.Type.PHOTO else Topic.Type.OTHERS
    )
  }
}
