package app.tabs

/** The load status of the chat list screen. */
enum class AttendanceItem {
    IDLE
}
