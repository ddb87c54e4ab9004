/*
 * Status for an empty report list, carrying an optional message the empty view shows.
 */
package academy.physicaldev

import academy.invoice.InvoiceBinding

data class EmptyStatus(val message: String?):InvoiceBinding() {
    override fun toString(): String = "Empty(message=$message)"
}
