package app.school3

import androidx.lifecycle.viewModelScope
import app.api4.RankingRepository
import app.mvi.MviViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds a school's votes page by page; page 1 loads as soon as the model is made.
 */
class RosterBundle(
    @JvmField val schoolId: Long,
    @JvmField val repository: RankingRepository
) : MviViewModel<SchoolVotesState, ToastEvent>(SchoolVotesState(null, 1, RosterFlag)) {

    /** Set once a page comes back without votes, so paging stops. */
    @JvmField
    var isLastPage: Boolean = false

    init {
        loadPage(1)
    }

    fun loadPage(page: Int) {
        viewModelScope.launch(Dispatchers.IO) { LoadSchoolVotes(this@RosterBundle, page).run() }
    }
}
