/*
 * History status for an empty result; HistoryFragment shows its optional message in a placeholder.
 */
package academy.leave.history

import academy.invoice.InvoiceBinding

internal data class Empty(val message: String?) : InvoiceBinding()
