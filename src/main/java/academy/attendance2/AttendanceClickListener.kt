/*
 * Handles the three clicks of the reschedule sheet, chosen by the kind value given at
 * construction: submitting the chosen class, closing the sheet and opening a date picker. Each
 * branch reads the view model's current state at click time, so the action follows the latest
 * selection and status. Closing and date picking depend on that status, so they are ignored while
 * work is running.
 */
package academy.attendance2

import academy.home.ui.HomeCallback
import android.app.DatePickerDialog
import android.view.View
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineLauncher
import profile.ui.DateSetListener
import java.util.Calendar
import java.util.Date

/**
 * View click listeners for attendance functionality.
 *
 * @param kind Which listener: 0=Reschedule button, 1=Close/Back button, otherwise Date picker
 */
class AttendanceClickListener(
    private val fragment: RescheduleBottomSheet,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Reschedule button click - update attendance
                val viewModel = fragment.viewModel
                val selectedClass = viewModel.currentState.currentSelectedClass
                if (selectedClass != null) {
                    val selectedDate = viewModel.currentState.currentSelectedDate
                    if (selectedDate != null) {
                        // The update coroutine starts only when both a class and a date are set. A
                        // click with either one unset does nothing.
                        CoroutineLauncher.launch(
                            viewModel.viewModelScope
                        ) { UpdateAttendanceCoroutine(viewModel, selectedClass, selectedDate).run() }
                    }
                }
            }
            1 -> {
                // Close/Back button - only dismiss while not submitting
                val isLoading = fragment.viewModel.currentState.status == LoadingState.Submitting
                if (!isLoading) {
                    fragment.dismiss()
                }
            }
            else -> {
                // Date picker button - show DatePickerDialog
                val state = fragment.viewModel.currentState
                val range = state.availableDates
                // Only Idle opens the picker, so taps during a class-list load or a submit are
                // ignored. Without a date range there are no bounds to apply.
                if (state.status == LoadingState.Idle && range != null) {
                    val currentSelected = state.currentSelectedDate
                    // With no prior choice the picker opens on the range's first day. For example,
                    // a range starting 3 March opens on 3 March.
                    val defaultDate = currentSelected ?: range.start
                    val year: Int
                    val month: Int
                    val day: Int
                    // Calendar months are zero-based, which matches the month parameter
                    // DatePickerDialog expects, so no adjustment is needed.
                    Calendar.getInstance().apply {
                        time = Date(defaultDate)
                        year = get(Calendar.YEAR)
                        month = get(Calendar.MONTH)
                        day = get(Calendar.DAY_OF_MONTH)
                    }
                    DatePickerDialog(
                        /* context = */ fragment.requireContext(),
                        /* listener = */ DateSetListener(0, HomeCallback(11, fragment)),
                        /* year = */ year,
                        /* month = */ month,
                        /* dayOfMonth = */ day
                    ).apply {
                        // Both bounds come in epoch millis from the same range, so days outside it
                        // cannot be picked.
                        datePicker.minDate = range.start
                        datePicker.maxDate = range.end
                    }.show()
                }
            }
        }
    }
}
