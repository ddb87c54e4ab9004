/*
 * Holds the checkout screen's state: the order, null until it has been fetched, and a status that
 * renderState switches on.
 */
package checkout

import app.once.UiState
import app.store2.CartStatus

data class StoreCheckoutState(@JvmField val order: Order?, val status: CartStatus) : UiState
