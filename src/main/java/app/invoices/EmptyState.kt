/*
 * A list status that carries an optional message for the empty panel.
 */
package app.invoices

import academy.invoice.InvoiceBinding

data class EmptyState internal constructor(
    val message: String?
) : InvoiceBinding() {
    override fun toString(): String = "Empty(message=$message)"
}
