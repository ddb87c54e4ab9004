package app.store.invoice

import app.store2.CartStatus

/**
 * Statuses of the invoice screen: loading it, or idle.
 */
sealed class InvoiceStatus : CartStatus() {
    object LOADING : InvoiceStatus()

    object IDLE : InvoiceStatus()
}
