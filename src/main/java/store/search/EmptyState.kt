package store.search

import app.store2.CartStatus

/**
 * Empty state with message to display.
 */
data class EmptyState(val message: String?) : CartStatus() {
    /**
     * Prints Empty(message=null) when no message is set; the message may be null.
     */
    override fun toString(): String = "Empty(message=$message)"
}
