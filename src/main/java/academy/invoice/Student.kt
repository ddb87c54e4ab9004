/*
 * The student an invoice belongs to, identified by id and name.
 */
package academy.invoice

data class Student(
    val id: Long,
    val name: String
)
