/*
 * Fetches one page of the view model's academy matches and turns the result into a single state
 * change. A toast event may follow, and only for a failed later page. Page 1 is treated as the
 * first page, so its empty or failed results get their own mappers. Later pages only switch the
 * list status.
 */
package academy.statistics

import academy.measurement.HomeModuleReducer
import app.invoices.ErrorMapper
import app.invoices.ListStateReducer
import app.invoices.SuccessMapper
import dbl.play.core.domain.DataResult

internal suspend fun StatisticsViewModel.loadMatches(page: Int) {
    when (val result = repository.fetchPage(academyId, page)) {
        is DataResult.Success -> {
            // A success with null data returns without changing state.
            val data = result.data ?: return
            when {
                data.isEmpty() && page == 1 -> {
                    setState(SuccessMapper(result, 7))
                }

                data.isNotEmpty() -> {
                    val matches = data.map { toMatch(it) }
                    setState(ListStateReducer(this, page, ArrayList<Any>(matches), 2))
                }

                else -> {
                    // An empty page after the first sets the list status to COMPLETED.
                    setState(HomeModuleReducer(ListStatus.COMPLETED))
                }
            }
        }
        is DataResult.Error -> {
            val message = result.message
            if (page == 1)
                setState(ErrorMapper(result, 8))
            else {
                // A failed later page resets the list status to IDLE, and shows a toast only when
                // the error carries a message.
                setState(HomeModuleReducer(ListStatus.IDLE))
                if (message != null) {
                    setEvent(Toast(message))
                }
            }
        }
    }
}
