/*
 * Pairs the nullable order being shown with the screen status.
 */
package app.detail2

import app.store2.CartStatus
import app.once.UiState

data class StoreOrderState(
    @JvmField val order: Order?,
    val status: CartStatus
) : UiState
