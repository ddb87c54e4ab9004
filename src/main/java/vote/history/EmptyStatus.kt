/*
 * Status for the history screen carrying an optional message; equality and hash depend only on
 * that message, so equal texts, or two nulls, compare equal.
 */
package vote.history

import vote.history.LoginRequiredEvent as AnalyticsEvent

class EmptyStatus(val message: String?) : AnalyticsEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is EmptyStatus) {
            return false
        }

        if (message != other.message) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // A null message hashes to 0.
        return message?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Empty(message=$message)"
    }
}
