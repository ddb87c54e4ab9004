/*
 * What the cancel sheet draws: the reasons, null until loaded, the pick, and the request status.
 */
package store.cancel

import app.once.UiState
import app.store2.CartStatus

data class StoreOrderCancelState(
    val reasons: List<Reason>?,
    val selectedReason: Reason?,
    val status: CartStatus,
) : UiState
