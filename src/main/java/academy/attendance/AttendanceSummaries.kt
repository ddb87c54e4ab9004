/*
 * Groups the four summary entries (total, attended, scheduled and absent) that drive the status
 * filter buttons.
 */
package academy.attendance

data class AttendanceSummaries(
    val total: TotalSummary,
    val attended: AttendedSummary,
    val scheduled: ScheduledSummary,
    val absent: AbsentSummary
) {
    override fun toString(): String =
        "Summaries(total=$total, attended=$attended, scheduled=$scheduled, absent=$absent)"
}
