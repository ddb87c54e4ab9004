/*
 * One click listener type serves several buttons, each created with an index. Index 0 opens the
 * reschedule history, indexes 1 to 3 filter by the total, attended and scheduled summaries, and
 * any other index filters by absent.
 */
package academy.attendance

import academy.route.AttendanceRescheduleHistory
import android.view.View
import app.deeplink.BasePlayerController.Companion.sendCommand

class ClickHandler(
    private val fragment: AcademyAttendanceFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> sendCommand(AttendanceRescheduleHistory(fragment.requireContext()))
            // When summaries is null, the click does nothing.
            1 -> fragment.viewModel.currentState.summaries?.total?.let(fragment.viewModel::filterByStatus)
            2 -> fragment.viewModel.currentState.summaries?.attended?.let(fragment.viewModel::filterByStatus)
            3 -> fragment.viewModel.currentState.summaries?.scheduled?.let(fragment.viewModel::filterByStatus)
            else -> fragment.viewModel.currentState.summaries?.absent?.let(fragment.viewModel::filterByStatus)
        }
    }
}
