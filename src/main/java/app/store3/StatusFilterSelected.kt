package app.store3

import app.store2.CartStatus

/**
 * The orders list after the status filter at [index] was picked.
 */
data class StatusFilterSelected(val index: Int) : CartStatus()
