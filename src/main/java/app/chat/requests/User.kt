/*
 * Value type for a request participant. Equality checks id, name and avatar, and hashCode folds
 * them in with 31; for example, id 2 gives 62 plus the name's hash before the avatar is added.
 */
package app.chat.requests

class User(
    val id: Int,
    val name: String,
    val avatar: String
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is User -> false
        id != other.id -> false
        name != other.name -> false
        avatar != other.avatar -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + avatar.hashCode()
        return result
    }

    override fun toString() = "User(id=$id, name=$name, avatar=$avatar)"
}
