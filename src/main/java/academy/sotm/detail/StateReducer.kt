/*
 * Builds the next state for several screens, picked by mode: 0 student-of-the-month detail, 1 and
 * 2 attendance, 3 attendance reschedule, 4 leave request, 5 students, 6 measurements, 7
 * reschedule, and the album for any other value. Each branch casts the incoming state and both
 * captured values to that screen's types, so a mode paired with the wrong state or values fails
 * with ClassCastException when invoke runs. Modes 1 to 4, 6 and 7 copy the old state and replace
 * the loaded fields. Modes 0 and 5 and the album branch build a fresh state instead.
 */
package academy.sotm.detail

import academy.album.AlbumPhoto
import academy.album.AlbumDetail
import academy.album.AlbumState
import academy.album.HomeStateDefaults
import academy.attendance.FilterOption
import academy.attendance.AcademyAttendanceState
import academy.attendance.AttendanceDestinations
import academy.attendance.Schedule
import academy.attendance2.AddressSavedEvent
import academy.attendance2.LoadingState
import academy.attendance2.ClassRoom as RescheduleClassRoom
import academy.attendance2.AcademyAttendanceRescheduleState
import academy.invoice.InvoiceBinding
import academy.invoice.ListItem
import academy.leave.LeaveDate
import academy.leave.AcademyLeaveRequestState
import academy.leave.LeaveRequestStatus
import academy.measurement.AcademyMeasurementsState
import academy.measurement.Measurement
import academy.reschedule3.AcademyRescheduleState
import academy.reschedule3.ClassRoom
import academy.reschedule3.ClassSession
import academy.reschedule3.ErrorState
import academy.students.AcademyStudentsState
import academy.students.Student as StudentOption
import app.readonly.ListUtils

// The mode selects which screen state is reduced with the two captured values.
public class StateReducer(
    val mode: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * This constructor takes the list first and the mode last and stores the list as second, which
     * is the slot that mode 0 and most other branches cast to a list.
     */
    constructor(list: ArrayList<*>?, first: Any?, mode: Int) : this(mode, first, list)

    override fun invoke(state: Any?): Any? {
        return when (mode) {
            0 -> {
                // The old state is only cast to check its type. All of its fields are discarded,
                // and status is set to Done regardless of what it was.
                state as AcademySotmDetailState
                AcademySotmDetailState(
                    detail = first as Detail?,
                    students = second as ArrayList<Student>?,
                    status = SotmStatus.Done
                )
            }
            1 -> {
                // Status is left as it was here, unlike mode 2, which sets Success.
                state as AcademyAttendanceState
                state.copy(
                    currentSummary = first as ListItem,
                    schedules = second as List<Schedule>?
                )
            }
            2 -> {
                state as AcademyAttendanceState
                state.copy(
                    filters = second as ArrayList<FilterOption>,
                    currentFilter = first as FilterOption,
                    status = AttendanceDestinations.Success
                )
            }
            3 -> {
                state as AcademyAttendanceRescheduleState
                state.copy(
                    classRoom = first as RescheduleClassRoom,
                    availableDates = second as AddressSavedEvent,
                    status = LoadingState.Idle
                )
            }
            4 -> {
                state as AcademyLeaveRequestState
                state.copy(
                    availableDates = second as ArrayList<LeaveDate>,
                    selectedDate = first as LeaveDate,
                    status = LeaveRequestStatus.IDLE
                )
            }
            5 -> {
                // Only user is kept from the old state; students and selection come entirely from
                // the captured values.
                state as AcademyStudentsState
                AcademyStudentsState(
                    user = state.user, students = second as ArrayList<StudentOption>,
                    selectedStudent = first as StudentOption
                )
            }
            6 -> {
                state as AcademyMeasurementsState
                // second is read twice: as the list and, through ListUtils.firstItem, for the
                // selection. The selected measurement therefore follows the first entry whenever
                // the list is replaced, and status comes from first instead of a fixed value.
                state.copy(
                    measurements = second as ArrayList<Measurement>,
                    selectedMeasurement = ListUtils.firstItem(second) as Measurement?,
                    status = first as InvoiceBinding
                )
            }
            7 -> {
                state as AcademyRescheduleState
                // Both values may be null here, unlike the non-null casts of modes 2 to 6, where a
                // null value throws.
                state.copy(
                    classRoom = first as ClassRoom?,
                    availableClasses = second as ArrayList<ClassSession>?,
                    status = ErrorState.IDLE
                )
            }
            else -> {
                // detail must be non-null while photos may be null.
                state as AlbumState
                // Discards the old state entirely and resets its status field to
                // HomeStateDefaults.DEFAULT.
                AlbumState(
                    status = HomeStateDefaults.DEFAULT,
                    detail = first as AlbumDetail,
                    photos = second as ArrayList<AlbumPhoto>?
                )
            }
        }
    }
}
