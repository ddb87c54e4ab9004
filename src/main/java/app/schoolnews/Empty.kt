/*
 * Status value carrying an optional message; two instances are equal when their messages match,
 * and a null message hashes to zero.
 */
package app.schoolnews

import status.AppUtils

class Empty(val message: String?) : AppUtils() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Empty) return false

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
