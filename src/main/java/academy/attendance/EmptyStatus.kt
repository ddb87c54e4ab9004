/*
 * Status for a load with no schedules, carrying an optional message.
 */
package academy.attendance

import academy.invoice.InvoiceBinding

data class Empty(
    val message: String?,
) : InvoiceBinding()
