package vote.topics

/** What a topics list is doing: idle, loading, or empty with the server's message ([EmptyStatus]). */
sealed class AttendanceItem {

    object Idle : AttendanceItem()

    object Loading : AttendanceItem()
}
