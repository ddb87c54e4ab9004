/*
 * Empty cart status whose equality, hash and text form depend only on message, so two instances
 * with the same message, or both null, compare equal.
 */
package app.store2

// Cart status carrying an optional message to show.
class EmptyStatus(
    val message: String?,
) : CartStatus() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyStatus) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Empty(message=$message)"
    }
}
