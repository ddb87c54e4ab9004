/*
 * Turns spinner selections into view model updates. Code 0 treats the position as an index into
 * state.courses and loads that course's dates, and any other code indexes state.availableDates.
 * Positions match because the fragment fills each spinner from those same state lists.
 */
package academy.leave

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import dbl.play.core.domain.DataResult
import dbl.play.academy.data.remote.model.leave.LeaveAvailableDateResponse
import kotlinx.coroutines.launch

class SpinnerSelectionListener(
    private val fragment: LeaveRequestFragment,
    private val action: Int,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(adapter: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (action) {
            0 -> adapter.handleCourseSelection(position)
            else -> adapter.handleDateSelection(position)
        }
    }

    private fun AdapterView<*>.handleCourseSelection(position: Int) {
        val fragment = this@SpinnerSelectionListener.fragment
        val state = fragment.viewModel.currentState as AcademyLeaveRequestState
        state.courses?.let { courses ->
            val course = courses[position]
            fragment.viewModel.apply {
                viewModelScope.launch {
                    // The course is stored before the fetch, so the label updates even if loading
                    // dates fails.
                    setState { copy(selectedCourse = course) }
                    when (val result = repository.fetchAvailableDates(course.courseId) as DataResult<List<LeaveAvailableDateResponse>>) {
                        is DataResult.Success -> {
                            val dates = result.data
                                ?.map {
                                    LeaveDate(
                                        dateId = it.id,
                                        name = it.name,
                                        startDate = it.startDate,
                                        endDate = it.endDate,
                                    )
                                }
                            // An empty or null result leaves selectedDate null, which keeps submit
                            // disabled. When there are dates, the first one is preselected.
                            val firstDate = dates?.firstOrNull()
                            // A null data field makes availableDates null, so renderState leaves
                            // the date spinner showing its previous list.
                            setState { copy(availableDates = dates, selectedDate = firstDate) }
                        }

                        is DataResult.Error -> {
                            // On failure the dates from any earlier course stay in state, and the
                            // message is shown as a toast only when it is present.
                            setState { copy(status = LeaveRequestStatus.IDLE) }
                            result.message?.let { setEvent(Toast(it)) }
                        }
                    }
                }
            }
        }
    }

    private fun AdapterView<*>.handleDateSelection(position: Int) {
        val fragment = this@SpinnerSelectionListener.fragment
        val state = fragment.viewModel.currentState as AcademyLeaveRequestState
        state.availableDates?.let { dates ->
            val date = dates[position]
            // Only the selection changes; the course and its date list are left as they are.
            fragment.viewModel.setState { copy(selectedDate = date) }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
