package sotmdetail

/** One fact on a student-of-the-month card: its [title], a [subtitle] under it and the [detail] beside it. */
data class Student(val title: String, val subtitle: String, val detail: String)
