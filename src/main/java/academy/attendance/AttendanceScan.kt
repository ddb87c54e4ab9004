/*
 * Holds the scan-in and scan-out text of one schedule's attendance.
 */
package academy.attendance

data class AttendanceScan(
    val scanIn: String,
    val scanOut: String
) {
    override fun toString(): String = "Attendance(scanIn=$scanIn, scanOut=$scanOut)"
}
