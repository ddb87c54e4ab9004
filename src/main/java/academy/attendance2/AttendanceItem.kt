package academy.attendance2

/** How the reschedule sheet ends. */
sealed class AttendanceItem : CreateAddressEvent() {
    /** Closes the sheet, as when its options cannot be loaded. */
    object Dismiss : AttendanceItem()

    /** The attendance was moved: the caller refreshes, then the sheet closes. */
    object Rescheduled : AttendanceItem()
}
