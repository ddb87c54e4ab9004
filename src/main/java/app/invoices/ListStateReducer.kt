/*
 * Produces the next screen state after a page of items has loaded, for one of eight list screens
 * picked by index. Every branch casts the incoming state to its screen's type, merges the items,
 * records the page and resets the status to that screen's idle value. A state of another type than
 * the index expects throws ClassCastException. Index 0 serves the invoices screen, and any index
 * above 6 or below 0 falls through to the reschedule history branch.
 */
package app.invoices

import academy.statistics.AcademyStatisticMatchesState
import academy.statistics.IdleStatus as MatchesIdle
import academy.physicaldev.Idle as PhysicalDevIdle
import academy.physicaldev.PhysicalDevState
import academy.products.AcademyCatProdState
import academy.products.CatProdIdle
import academy.reschedule.InitialState as RescheduleHistoryIdle
import academy.reschedule.RescheduleHistoryState
import academy.schedules.AcademyStatisticSchedulesState
import academy.schedules.SchedulesIdle
import academy.ScheduleEmptyEvent.INSTANCE as StatisticsIdle
import academy.AcademySchedulesState as StatisticsState
import app.mvi.MviViewModel
import reports.LoadingState as ReportsIdle
import reports.ReportsState

// Page 1 replaces the loaded items; later pages are appended to them.
@Suppress("UNCHECKED_CAST")
class ListStateReducer(
    private val viewModel: MviViewModel<*, *>,
    private val page: Int,
    private val newItems: List<Any>,
    private val index: Int
) : Function1<Any?, Any> {
    /**
     * The result is typed Any, so callers cast it back to the state type that matches the index.
     */
    override fun invoke(state: Any?): Any {

        return when (index) {
            0 -> {
                val current = state as AcademyInvoicesState
                // Example: page 2 with current items [a, b] and new items [c] gives [a, b, c],
                // while page 1 gives just [c]. Any other page, including 0 or a negative number,
                // appends.
                val isFirstPage = page == 1
                var items: List<Any> = newItems
                if (!isFirstPage) {
                    val currentItems = current.items
                    // When no items were loaded yet, a later page keeps only the new items instead
                    // of failing.
                    if (currentItems != null) {
                        items = currentItems + newItems
                    }
                }
                // Setting IdleState.INSTANCE ends any loading status, and renderState maps that
                // status to hiding the refresh spinner.
                AcademyInvoicesState(items, page, IdleState.INSTANCE)
            }
            1 -> {
                val current = state as AcademyStatisticSchedulesState
                val isFirstPage = page == 1
                var items: List<Any> = newItems
                if (!isFirstPage) {
                    val currentItems = current.items
                    if (currentItems != null) {
                        items = currentItems + newItems
                    }
                }
                // copy keeps every field of the schedules state other than items, page and status.
                current.copy(items = items, currentPage = page, status = SchedulesIdle)
            }
            2 -> {
                val current = state as AcademyStatisticMatchesState
                val isFirstPage = page == 1
                var items: List<Any> = newItems
                if (!isFirstPage) {
                    val currentItems = current.items
                    if (currentItems != null) {
                        items = currentItems + newItems
                    }
                }
                // The unchecked cast only changes the static type, because the list's elements are
                // not checked one by one at runtime.
                current.copy(items = items as List<Nothing>, currentPage = page, status = MatchesIdle)
            }
            3 -> {
                val current = state as PhysicalDevState
                val isFirstPage = page == 1
                var items: List<Any> = newItems
                if (!isFirstPage) {
                    val currentItems = current.items
                    if (currentItems != null) {
                        items = currentItems + newItems
                    }
                }
                PhysicalDevState(items as List<Nothing>, page, PhysicalDevIdle.INSTANCE)
            }
            4 -> {
                val current = state as ReportsState
                val isFirstPage = page == 1
                var items: List<Any> = newItems
                if (!isFirstPage) {
                    val currentItems = current.items
                    if (currentItems != null) {
                        items = currentItems + newItems
                    }
                }
                ReportsState(items as List<Nothing>, page, ReportsIdle)
            }
            5 -> {
                val current = state as StatisticsState
                val isFirstPage = page == 1
                var items: List<Any> = newItems
                if (!isFirstPage) {
                    val currentItems = current.items
                    if (currentItems != null) {
                        items = currentItems + newItems
                    }
                }
                StatisticsState(items as List<Nothing>, page, StatisticsIdle)
            }
            6 -> {
                val current = state as AcademyCatProdState
                val isFirstPage = page == 1
                var items: List<Any> = newItems
                if (!isFirstPage) {
                    val currentItems = current.items
                    if (currentItems != null) {
                        items = currentItems + newItems
                    }
                }
                current.copy(items = items, currentPage = page, status = CatProdIdle)
            }
            else -> {
                val current = state as RescheduleHistoryState
                val isFirstPage = page == 1
                var items: List<Any> = newItems
                if (!isFirstPage) {
                    val currentItems = current.items
                    if (currentItems != null) {
                        items = currentItems + newItems
                    }
                }
                // The reschedule state also carries the current filter id over from the old state,
                // passed between the items and the page.
                RescheduleHistoryState(items as List<Nothing>, current.currentFilterId, page, RescheduleHistoryIdle.INSTANCE)
            }
        }
    }
}
