/*
 * A status with an optional message, which the fragment shows in its state layout.
 */
package academy.reschedule2

import academy.invoice.InvoiceBinding

data class Empty(
    val message: String?
) : InvoiceBinding()
