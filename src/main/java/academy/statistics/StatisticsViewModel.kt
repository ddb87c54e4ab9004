package academy.statistics

import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.repository2.ListRepository
import kotlinx.coroutines.launch

/**
 * The matches of an academy, a page at a time. The first page loads as soon as the view model is
 * made; page 1 replaces the list and later pages add to it.
 */
class StatisticsViewModel(
    val academyId: Long,
    val repository: ListRepository
) : MviViewModel<AcademyStatisticMatchesState, Toast>(AcademyStatisticMatchesState(null, 1, IdleStatus)) {

    init {
        loadPage(1)
    }

    /** Shows the list as loading and fetches [page]. */
    fun loadPage(page: Int) {
        setState { withStatus(CreateAddressEvent) }
        viewModelScope.launch { loadMatches(page) }
    }
}
