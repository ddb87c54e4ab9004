/*
 * Holds one reschedule request, pairing the original schedule with its replacement and an optional
 * status.
 */
package academy.reschedule2

import academy.invoice.InvoiceBinding

data class History(
    val id: Long,
    val requestDate: Long,
    val originalSchedule: Schedule,
    val replacementSchedule: Schedule,
    val status: InvoiceBinding?
)
