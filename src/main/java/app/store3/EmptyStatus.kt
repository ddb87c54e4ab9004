/*
 * A cart status carrying an optional message for an empty result.
 */
package app.store3

import app.store2.CartStatus

data class EmptyStatus(val message: String?) : CartStatus() {
    override fun toString(): String = "Empty(message=$message)"
}
