/*
 * One row of leave request history: its identifiers, display text and an optional status.
 */
package academy.leave.history

import academy.invoice.InvoiceBinding

internal data class History(
    val id: Long,
    val name: String,
    val date: String,
    val course: String,
    val status: InvoiceBinding?
)
