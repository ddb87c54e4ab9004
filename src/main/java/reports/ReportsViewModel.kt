package reports

import androidx.lifecycle.viewModelScope
import app.invoices.StateReducer
import app.mvi.MviViewModel
import app.repository2.StoreCartViewModel
import kotlinx.coroutines.CoroutineScope

/** A student's academy reports, page by page; the first page loads when the model is made. */
class ReportsViewModel(
    @JvmField val studentId: Long,
    @JvmField val repository: StoreCartViewModel
) : MviViewModel<AcademyReportsState, Toast>(AcademyReportsState(null, 1, LoadingState)) {

    val scope: CoroutineScope
        get() = viewModelScope

    init {
        loadPage(1)
    }

    /** Marks [page] as loading, then loads it. */
    fun loadPage(page: Int) {
        setState(StateReducer(page, 2))
        loadReports(page)
    }
}
