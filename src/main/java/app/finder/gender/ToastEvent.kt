/*
 * Event that asks the sheet to show its message as a toast. Two toast events are equal when their
 * messages match, and equal messages give equal hashes.
 */
package app.finder.gender

class ToastEvent(val message: String) : ProfileEvent() {
    override fun toString(): String {
        return "Toast(message=" + this.message + ")"
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ToastEvent) {
            return false
        } else {
            val otherEvent = other as ToastEvent
            if (message != otherEvent.message) {
                return false
            } else {
                return true
            }
        }
    }
}
