/*
 * Loads the reschedule options for the attendance held in the shared view model, sending its date
 * as yyyy-MM-dd, and turns the reply into view state. On success, the class and the allowed date
 * range go into one setState call, and the reschedule event is logged after that. On error, an
 * optional Toast comes before Dismiss.
 */
package academy.attendance2

import academy.attendance.AttendanceRescheduleDestination
import academy.sotm.detail.StateReducer
import app.util.formatDate
import app.util.parseDate
import com.bumptech.glide.c_2
import dbl.play.core.domain.DataResult

internal class RescheduleAttendanceCoroutine(private val viewModel: CounterState) {
  suspend fun run() {
    when (val result =
        viewModel.repository.getRescheduleOptions(
            viewModel.attendanceId, viewModel.classId, viewModel.dateMillis.formatDate("yyyy-MM-dd")
        )) {
      is DataResult.Success -> {
        // When data is null, both selectedClass and dateRange are null and are still passed to the
        // state.
        val selectedClass = result.data?.let {
          ClassRoom(
              id = it.id,
              name = it.name,
              time = AddressSavedEvent(
                  start = it.startTime * 1000L,
                  end = it.endTime * 1000L
              ),
              coaches = it.coaches
          )
        }

        val dateRange = result.data?.let {
          val availableDates = it.availableDates
          // Both bounds are parsed with the format the response supplies. If parseDate returns
          // null for either one, the !! throws here.
          AddressSavedEvent(
              start = availableDates.minDate.parseDate(availableDates.dateFormat)!!.time,
              end = availableDates.maxDate.parseDate(availableDates.dateFormat)!!.time,
          )
        }

        viewModel.setState(StateReducer(3, selectedClass, dateRange))

        c_2.a.logEvent("academy_attendance_reschedule", AttendanceRescheduleDestination.params)
      }
      is DataResult.Error -> {
        result.message?.let { viewModel.setEvent(event = Toast(message = it)) }
        // Dismiss is sent on every error, with or without a toast.
        viewModel.setEvent(event = AttendanceItem.Dismiss)
      }
    }
  }
}
