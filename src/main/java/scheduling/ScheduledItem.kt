package scheduling

/** An item that sorts by when it is due, in milliseconds; null when it has no due date. */
interface ScheduledItem {
    val dueDate: Long?
}
