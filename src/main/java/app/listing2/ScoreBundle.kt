package app.listing2

import androidx.lifecycle.viewModelScope
import app.api4.RankingRepository
import app.mvi.MviViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The view model of a school's rosters, loaded page by page from the first one on. */
class ScoreBundle(val schoolId: Long, val repository: RankingRepository) :
    MviViewModel<SchoolRostersState, Toast>(SchoolRostersState(null, 1, ScoreFlag.IDLE)) {

    /** Whether the last page loaded held no rosters. */
    var rostersEmpty = false

    /** Whether paging has reached the end; a refresh clears it. */
    var endReached = false

    init {
        loadPage(1)
    }

    fun loadPage(page: Int) {
        viewModelScope.launch(Dispatchers.IO) { loadRosters(this@ScoreBundle, page) }
    }
}
