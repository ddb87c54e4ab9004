/*
 * Status whose optional message the reports screen shows as its empty placeholder.
 */
package reports

import academy.invoice.InvoiceBinding

data class Empty(val message: String?) : InvoiceBinding()
