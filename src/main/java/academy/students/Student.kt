/*
 * One student row's display data, optional leave request and whether it is currently selected.
 */
package academy.students

data class Student(
    val id: Long,
    val name: String,
    val avatar: String,
    val stageLogo: String,
    val branch: String,
    val course: String,
    val status: String,
    val leaveRequest: LeaveRequest?,
    val isSelected: Boolean,
)
