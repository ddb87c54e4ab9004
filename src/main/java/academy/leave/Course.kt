/*
 * A selectable course whose text form is just its name.
 */
package academy.leave

data class Course(val courseId: Long, val name: String) {
    override fun toString(): String = name
}
