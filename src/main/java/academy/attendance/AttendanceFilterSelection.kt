/*
 * Extends AttendanceViewModel with the month-filter load. It marks the state as Loading, fetches
 * attendance for the filter's month and year, maps the response into four summaries and a schedule
 * list, and writes both in one setState. Errors leave existing data in place and raise a toast
 * event instead.
 */
package academy.attendance

import academy.attendance2.AddressSavedEvent
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.c_2
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.launch

// Loads the attendance data for the selected filter and updates the screen state.
fun AttendanceViewModel.selectFilter(filter: FilterOption) {
    viewModelScope.launch {
        setState { copy(currentFilter = filter, status = AttendanceDestinations.Loading) }
        val result = repository.getAttendance(studentId, filter.month, filter.year)
        when (result) {
            is DataResult.Success -> {
                // A success with null data shows the empty state and returns here.
                val data = result.data ?: run {
                    setState { copy(status = Empty(result.message)) }
                    return@launch
                }

                // The response must hold summaries with ids 4, 1, 2 and 3, taken as total,
                // attended, scheduled and absent. first throws NoSuchElementException if any of
                // them is missing.
                val total = data.summaries.first { it.id == 4 }
                val hadir = data.summaries.first { it.id == 1 }
                val terjadwal = data.summaries.first { it.id == 2 }
                val lewat = data.summaries.first { it.id == 3 }
                val attendanceSummaries = AttendanceSummaries(
                    TotalSummary(total.name, total.total),
                    AttendedSummary(hadir.name, hadir.total),
                    ScheduledSummary(terjadwal.name, terjadwal.total),
                    AbsentSummary(lewat.name, lewat.total),
                )

                // Each id joins the class id and the start time, so class 12 starting at 3600 gets
                // the id "12-3600" and a start of 3600000 ms.
                val attendanceSchedules = data.attendances.map { origin ->
                    val attendanceStatus = origin.status
                    Schedule(
                        "${origin.classId}-${origin.startTime}",
                        origin.classId,
                        origin.name,
                        origin.coaches,
                        // seconds to milliseconds
                        AddressSavedEvent(origin.startTime * 1000L, 1000L * origin.endTime),
                        when (attendanceStatus.id) {
                            // Status id 3 and any unknown id both map to AbsentStatus.
                            1 -> AttendedStatus(attendanceStatus.name)
                            2 -> ScheduledStatus(attendanceStatus.name)
                            3 -> AbsentStatus(attendanceStatus.name)
                            else -> AbsentStatus(attendanceStatus.name)
                        },
                        if (origin.scanIn != null && origin.scanOut != null) {
                            AttendanceScan(origin.scanIn, origin.scanOut)
                        } else {
                            null
                        },
                        origin.canReschedule,
                    )
                }

                // Summaries are still stored when the list is empty; only the status switches to
                // Empty with the response's message.
                val newStatus = if (attendanceSchedules.isEmpty()) {
                    Empty(result.message)
                } else {
                    AttendanceDestinations.Success
                }
                // A fresh load resets the selected card to total and keeps originalSchedules as an
                // unfiltered copy next to schedules.
                setState {
                    copy(
                        summaries = attendanceSummaries,
                        currentSummary = attendanceSummaries.total,
                        originalSchedules = attendanceSchedules,
                        schedules = attendanceSchedules,
                        status = newStatus,
                    )
                }

                val bundle = bundleOf("source" to "Academy Menu")
                c_2.analytics.logEvent("academy_attendance_list", bundle)
            }

            is DataResult.Error -> {
                // Setting Success here only stops the refresh spinner. Previous summaries and
                // schedules stay, and a toast is raised only when the error has a message.
                setState { copy(status = AttendanceDestinations.Success) }
                result.message?.let { setEvent(ToastEvent(it)) }
            }
        }
    }
}
