package academy.statistics

import academy.invoice.InvoiceBinding

/**
 * Represents an empty UI status, with an optional message
 */
data class Empty(
    val message: String?,
) : InvoiceBinding()
