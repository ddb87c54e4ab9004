/*
 * Routes spinner selections to one of three screens by kind. Kind 0 picks an attendance filter,
 * while 1 and any other value set the selected class on a reschedule sheet's view model. The host
 * must be the matching type, or the cast throws ClassCastException.
 */
package academy.attendance

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import academy.attendance2.RescheduleBottomSheet
import academy.reschedule3.ScheduleChangeSheet

class SpinnerItemListener(
    private val host  : Fragment,
    private val kind  : Int,
) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(
        adapter: AdapterView<*>,
        view   : View?,
        pos    : Int,
        id     : Long,
    ) {
        // pos indexes directly into the state list, so the spinner's items must be in the same
        // order as filters or availableClasses.
        when (kind) {
            0 -> {
                val fragment = host as AcademyAttendanceFragment
                val currentState = fragment.viewModel.currentState
                val filters = currentState.filters
                // If the list is not yet in state, the selection is ignored.
                if (filters != null) {
                    fragment.viewModel.selectFilter(filters[pos])
                }
            }
            1 -> {
                val sheet = host as RescheduleBottomSheet
                val currentState = sheet.viewModel.currentState
                val availableClasses = currentState.availableClasses
                if (availableClasses != null) {
                    val selectedClass = availableClasses[pos]
                    sheet.viewModel.setState { copy(currentSelectedClass = selectedClass) }
                }
            }
            else -> {
                val sheet = host as ScheduleChangeSheet
                val currentState = sheet.viewModel.currentState
                val availableClasses = currentState.availableClasses
                if (availableClasses != null) {
                    val selectedClass = availableClasses[pos]
                    sheet.viewModel.setState { copy(currentSelectedClass = selectedClass) }
                }
            }
        }
    }
}
