/*
 * A student whose name alone is shown in the form's student label.
 */
package academy.leave

data class Student(val id: Long, val name: String)
