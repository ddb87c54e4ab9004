/*
 * Fetches one page of reports for `teamId` and folds the result into `PageViewModel` state. An
 * error on page 1 switches to an empty status holding the message. On later pages the loaded items
 * stay, the status goes idle and the message goes out as a toast. A successful page is mapped to
 * `ReportItem`s and either replaces or extends the list.
 */
package academy.physicaldev

import dbl.play.core.domain.DataResult
import reports.ReportItem

/**
 * Loads a page of reports and updates the state with the result.
 */
suspend fun PageViewModel.loadReports(page: Int) {
    val result = source.fetchReports(teamId, page)

    when(result) {
        is DataResult.Error -> {
            val errorMessage = result.message
            // With nothing loaded yet, the error text becomes the empty view's message; later
            // pages keep their rows, and a null message sends no toast.
            if (page == 1) {
                setState { copy(status = EmptyStatus(errorMessage)) }
            } else {
                setState { copy(status = Idle.INSTANCE) }
                errorMessage?.let {
                    setEvent(ToastEvent(it))
                }
            }
        }
        is DataResult.Success -> {
            // Null data returns without any `setState`, so the current status is kept.
            val data = result.data ?: return
            // An empty first page stores an empty list as well as `EmptyStatus(null)`, so earlier
            // items are cleared.
            if (data.isEmpty() && page == 1) {
                setState { copy(items = emptyList(), status = EmptyStatus(null)) }
                return
            }
            data.let{
                if (it.isNotEmpty()) {
                    val newItems = it.map{ response ->
                        ReportItem(
                            id = response.id,
                            title = response.stage.name,
                            period = response.period,
                            downloadUrl = response.downloadUrl)
                    }
                    // Page 1 replaces the list, and any other page appends. For example, 20 held
                    // items plus 10 new ones give 30. When `items` is null, only the new ones are
                    // kept.
                    val updattedItems = newItems.let { newItemsList ->
                        when (page) {
                            1 -> newItemsList
                            else -> currentState.items?.let { currentItems ->
                                currentItems + newItemsList
                            } ?: newItemsList
                        }
                    }
                    setState { copy(
                        items = updattedItems,
                        currentPage = page,
                        status = Idle.INSTANCE) }
                } else {
                    // An empty later page changes only the status; `items` and `currentPage` stay
                    // as they were.
                    setState {
                        copy(status = Idle.INSTANCE)
                    }
                }
            }
        }
    }
}
