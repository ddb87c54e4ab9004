/*
 * Marks a list screen as loading a given page by copying its state with a loading status, leaving
 * the items and other fields as they are. Its index numbering differs from ListStateReducer's:
 * here 1 is physical development, 2 reports and 3 statistics, and any other index above 0 means
 * reschedule history.
 */
package app.invoices

import academy.physicaldev.Loading as PhysicalDevLoading
import academy.physicaldev.PhysicalDevState
import academy.reschedule.Loading as RescheduleHistoryLoading
import academy.reschedule.RescheduleHistoryState
import academy.LoadingState as StatisticsLoading
import academy.AcademySchedulesState as StatisticsState
import reports.LoadedState as ReportsLoading
import reports.ReportsState

class StateReducer(private val page: Int, private val index: Int) :
    Function1<Any?, Any> {
    override fun invoke(state: Any?): Any {
        return when (index) {
            0 -> (state as AcademyInvoicesState).copy(status = LoadingState(page))
            1 -> (state as PhysicalDevState).copy(status = PhysicalDevLoading(page))
            2 -> (state as ReportsState).copy(status = ReportsLoading(page))
            3 -> (state as StatisticsState).copy(status = StatisticsLoading(page))
            else -> (state as RescheduleHistoryState).copy(status = RescheduleHistoryLoading(page))
        }
    }
}
