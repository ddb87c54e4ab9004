package app.schoolnews

import androidx.lifecycle.viewModelScope
import app.api4.RankingRepository
import app.mvi.MviViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds a school's news page by page; page 1 loads as soon as the model is made.
 */
class SchoolNewsViewModel(
    @JvmField val schoolId: Long,
    @JvmField val repository: RankingRepository
) : MviViewModel<SchoolNewsState, Toast2>(SchoolNewsState(null, 1, Normal)) {

    init {
        loadPage(1)
    }

    fun sendIntent(intent: SchoolNewsIntent) {
        when (intent) {
            is SchoolNewsIntent.LoadNewsIntent -> loadPage(intent.page)
        }
    }

    fun loadPage(page: Int) {
        viewModelScope.launch(Dispatchers.IO) { loadSchoolNewsJob(page) }
    }
}
