package vote.topics

import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import kotlinx.coroutines.launch
import repository.NetworkRepository

/** The topics of one voting status ([statusId]); they load as soon as the view model is made. */
class VoteTopicsViewModel(
    @JvmField val statusId: Long,
    @JvmField val repository: NetworkRepository
) : MviViewModel<VoteTopicsState, ToastEvent>(VoteTopicsState()) {

    init {
        viewModelScope.launch { loadTopics() }
    }
}
