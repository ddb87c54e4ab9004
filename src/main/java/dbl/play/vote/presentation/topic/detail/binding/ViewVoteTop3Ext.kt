/*
 * Fills a three-slot "top 3" layout from the first three entries of a candidate list, hiding any
 * slot with no candidate behind it. The public bind sets each slot's container visibility, text,
 * thumbnail and click listener, and passes the shared view work to the private bindCandidate. Only
 * the first slot also reflects the topic status through its finished and live badges. Every call
 * sets all three containers, so rebinding with a shorter list hides slots filled by an earlier
 * call.
 */
package dbl.play.vote.presentation.topic.detail.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import coil.load
import dbl.play.domain.vote.VoteStatus
import dbl.play.vote.databinding.Top3Binding
import dbl.play.vote.presentation.topic.detail.VoteTopicDataView

/**
 * Slots map to list positions 0, 1 and 2, and later entries are ignored; with two candidates the
 * first two containers show and the third is hidden, and an empty list hides all three.
 */
fun Top3Binding.bind(
  topic: VoteTopicDataView.Topic,
  candidates: List<VoteTopicDataView.Candidate>,
  onItemClick: (VoteTopicDataView.Candidate) -> Unit
) {
  candidates.firstOrNull()?.let { candidate ->
    firstContainer.isVisible = true
    candidate.bindCandidate(firstName, firstBottomTitle, firstThumbnail, firstVotes)
    // isInvisible keeps the badge's layout space when hidden, unlike the live badge below, which
    // collapses; for a FINISHED topic the finished badge shows and the live badge is gone.
    firstFinishedBadge.isInvisible = topic.status != VoteStatus.FINISHED
    firstLiveBadge.isVisible = topic.status == VoteStatus.ON_PROGRESS
    // The listener is replaced on each bind, so a click always reports the candidate from the
    // latest call.
    firstContainer.setOnClickListener { onItemClick.invoke(candidate) }
  } ?: run {
    firstContainer.isVisible = false
  }
  candidates.getOrNull(1)?.let { candidate ->
    secondContainer.isVisible = true
    candidate.bindCandidate(secondName, secondBottomTitle, secondThumbnail, secondVotes)
    secondContainer.setOnClickListener { onItemClick.invoke(candidate) }
  } ?: run {
    secondContainer.isVisible = false
  }
  candidates.getOrNull(2)?.let { candidate ->
    thirdContainer.isVisible = true
    candidate.bindCandidate(thirdName, thirdBottomTitle, thirdThumbnail, thirdVotes)
    thirdContainer.setOnClickListener { onItemClick.invoke(candidate) }
  } ?: run {
    thirdContainer.isVisible = false
  }
}

/**
 * Writes one candidate into the four views of a slot; the caller chooses the slot by the views it
 * passes.
 */
private fun VoteTopicDataView.Candidate.bindCandidate(
  nameView: TextView,
  bottomTitleView: TextView,
  thumbnailView: ImageView,
  votesView: TextView
) {
  nameView.text = name
  bottomTitleView.text = bottomTitle
  thumbnailView.load(thumbnail)
  // With null totalVotes the count is hidden and its text is cleared; with 12 it shows "12 votes".
  votesView.isVisible = totalVotes != null
  votesView.text = totalVotes?.let { "%d votes".format(it) }
}

/** A click on the first slot hands its candidate to [onItemClick]; the second and third below do the same for theirs. */
fun handleFirstCandidateClick(onItemClick: (VoteTopicDataView.Candidate) -> Unit, candidate: VoteTopicDataView.Candidate, view: View) =
  onItemClick(candidate)

fun handleSecondCandidateClick(onItemClick: (VoteTopicDataView.Candidate) -> Unit, candidate: VoteTopicDataView.Candidate, view: View) =
  onItemClick(candidate)

fun handleThirdCandidateClick(onItemClick: (VoteTopicDataView.Candidate) -> Unit, candidate: VoteTopicDataView.Candidate, view: View) =
  onItemClick(candidate)
