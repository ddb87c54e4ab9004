/*
 * Roster member whose userId becomes its IdHolder value; role may be null.
 */
package app.school

data class RosterItem(
    val userId: Long,
    val name: String,
    val avatar: String,
    val role: String?,
) : IdHolder(userId)
