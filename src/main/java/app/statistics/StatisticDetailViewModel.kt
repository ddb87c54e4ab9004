package app.statistics

import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.repository2.ListRepository
import kotlinx.coroutines.launch

/**
 * Holds one student's statistics for one match; they load as soon as the model is made.
 */
class StatisticDetailViewModel(
    @JvmField val studentId: Long,
    @JvmField val matchId: Long,
    @JvmField val repository: ListRepository
) : MviViewModel<AcademyStatisticsState, Toast>(AcademyStatisticsState(null, null, null, Idle)) {

    init {
        viewModelScope.launch { loadStatistics(this@StatisticDetailViewModel) }
    }
}
