/*
 * Holds the dialog's topic and candidate, starts in the idle purchase state, and exposes the
 * repository that PurchaseCoroutine calls. Creating it passes a nominee bundle to c_2.a.logEvent.
 */
package app.vote2

import androidx.core.os.bundleOf
import app.mvi.MviViewModel
import com.bumptech.glide.c_2
import dbl.play.vote.presentation.topic.detail.VoteTopicDataView
import repository.NetworkRepository

class VoteCandidateViewModel(
    val topic: VoteTopicDataView.Topic,
    val candidate: VoteTopicDataView.Candidate,
    token: String,
    val repository: NetworkRepository
) : MviViewModel<VoteCandidateState, PurchaseEvent>(VoteCandidateState(topic, candidate, DefaultPurchaseState.PurchaseIdle)) {

    init {
        // Log that the nominee has been viewed
        val id = topic.id
        // The bundle pairs the candidate id and the topic id under these two keys.
        val bundle = bundleOf("vote_nominee_id" to candidate.id, "vote__id" to id)
        c_2.a.logEvent("vote_nominee_view", bundle)
    }
}
