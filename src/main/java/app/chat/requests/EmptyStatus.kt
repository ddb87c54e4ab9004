/*
 * Empty-list status carrying the message the fragment shows. It is equal when messages match, and
 * a null message hashes to 0.
 */
package app.chat.requests

import status.RoomRequestStatus

internal class EmptyStatus (val message: String?) : RoomRequestStatus() {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is EmptyStatus -> false
        message != other.message -> false
        else -> true
    }
    override fun hashCode() = message.hashCode()
    override fun toString() = "Empty(message=$message)"
}
