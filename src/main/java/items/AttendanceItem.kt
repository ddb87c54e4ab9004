package items

/** A row of an attendance list. */
interface AttendanceItem
