/*
 * Event carrying a toast message for renderEvent. Two instances are equal, and hash alike, when
 * their messages match.
 */
package app.chat.requests

internal class ToastEvent (val message: String) : RoomRequestEvent() {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ToastEvent -> false
        message != other.message -> false
        else -> true
    }
    override fun hashCode() = message.hashCode()
    override fun toString() = "Toast(message=$message)"
}
