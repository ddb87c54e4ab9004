/*
 * Fetches one vote topic's detail and maps it into screen state, starting the first fetch on
 * construction. Success yields a header, a podium row and the other candidates, while errors emit
 * a Toast. A given initial candidate id is opened once after a successful load.
 */
package dbl.play.vote.presentation.topic.detail

import androidx.lifecycle.viewModelScope
import dbl.play.core.domain.DataResult
import dbl.play.vote.data.remote.model.VoteTopicResponse
import dbl.play.vote.presentation.topic.detail.VoteTopicDataView.Podium
import dbl.play.vote.presentation.topic.detail.VoteTopicState.Status
import kotlinx.coroutines.launch
import app.mvi.MviViewModel
import repository.NetworkRepository

class VoteTopicViewModel(
    val topicId: Long,
    var initialCandidateId: Long?,
    val source: String?,
    private val voteRepository: NetworkRepository
) : MviViewModel<VoteTopicState, VoteTopicEvent>(VoteTopicState(status = VoteTopicState.Status.Idle)) {

    init {
        loadDetail()
    }

    fun loadDetail() {
        viewModelScope.launch {
            setState { copy(status = Status.Loading) }
            when (val result = voteRepository.getVoteDetail(topicId)) {
                is DataResult.Success -> result.data?.let { onTopicSuccess(it) }
                is DataResult.Error -> result.message?.let { setEvent(VoteTopicEvent.Toast(it)) }.also {
                    setState { copy(status = Status.Idle) }
                }
            }
        }
    }

    private fun onTopicSuccess(detail: VoteTopicResponse) {
        val topic = VoteTopicMapper.mapTopic(detail)
        val candidates = detail.items.map { VoteTopicMapper.mapCandidate(detail, it) }
        val listItems = buildList<VoteTopicDataView.ListItem> {
            // The podium takes ranked candidates among the first three, and rows keep unranked
            // candidates or those ranked above 3. For example, ranks [1,2,null,4] give podium
            // [1,2] and rows [null,4].
            add(Podium(candidates.take(3).filter { it.rank != null }))
            addAll(candidates.filter { it.rank == null || it.rank > 3 })
        }
        setState { copy(topic = topic, listItems = listItems, status = Status.Idle) }

        val candidateId = this.initialCandidateId ?: return
        val candidate = candidates.find { it.id == candidateId }
        if (candidate != null) {
            setEvent(VoteTopicEvent.OpenCandidate(candidate))
        }
        // Cleared even when no candidate matches, so later reloads never reopen it.
        this.initialCandidateId = null
    }

}
