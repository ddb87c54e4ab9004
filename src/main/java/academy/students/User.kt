/*
 * Current account's id, name and optional avatar and email.
 */
package academy.students

data class User(
    val id: Long,
    val name: String,
    val avatar: String?,
    val email: String?,
)
