/*
 * Carries an optional message for the empty-list status, and equality and hash depend only on that
 * message, so two instances with equal messages compare equal.
 */
package app.listing2

import com.google.android.gms.internal.measurement.C1_2

class EmptyStatus(val message: String?) : C1_2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyStatus) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int = message?.hashCode() ?: 0
    override fun toString(): String = "Empty(message=$message)"
}
