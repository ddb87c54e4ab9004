package academy.reschedule

import academy.invoice.InvoiceBinding
import academy.reschedule2.Empty
import app.once.UiState
import dbl.play.core.domain.DataResult

/**
 * The attendance reschedule history: the requests loaded so far for the class filter
 * [currentFilterId] (null for all classes), the last page asked for, and what the screen is busy
 * with. The loader moves it from one status to the next through the functions below.
 */
data class RescheduleHistoryState(
    val items: List<History>?,
    val currentFilterId: Int?,
    val currentPage: Int,
    val status: InvoiceBinding,
) : UiState {

    fun setLoadingStatus(items: List<History>?, currentFilterId: Int?, currentPage: Int) =
        copy(items = items, currentFilterId = currentFilterId, currentPage = currentPage, status = Loading(currentPage))

    /** The first page came back empty: there is no history to show. */
    fun setEmptyStatus(result: DataResult.Success<*>) = copy(items = emptyList(), status = Empty(result.message))

    /** Page 1 replaces the list; a later page is added to it. */
    fun setSuccessStatus(mode: Int, items: List<History>) =
        copy(items = if (mode == 1) items else this.items.orEmpty() + items, status = InitialState.INSTANCE)

    /** A later page came back empty: the list is complete. */
    fun setLastPageStatus() = copy(status = InitialState.INSTANCE)

    /** The first page failed: the message takes the list's place. */
    fun setErrorStatus(result: DataResult.Error) = copy(status = Empty(result.message))

    fun setIdleStatus() = copy(status = InitialState.INSTANCE)
}
