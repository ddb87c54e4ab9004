/*
 * Screen state: the order once loaded, plus the status that drives the spinner.
 */
package app.store.invoice

import app.once.UiState
import app.store2.CartStatus

data class InvoiceState(
    val order: InvoiceOrder?,
    val status: CartStatus
) : UiState {
    override fun toString(): String = "StoreInvoiceState(order=$order, status=$status)"
}
