/*
 * Cart status for no results; the fragment shows its optional message in the empty-state view.
 */
package store.products

import app.store2.CartStatus

data class Empty(
    val message: String?
) : CartStatus()
