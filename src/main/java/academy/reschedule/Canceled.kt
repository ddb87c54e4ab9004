package academy.reschedule

import academy.invoice.InvoiceBinding

/** A reschedule request that was cancelled, under the status name the server gives. */
data class Canceled(override val name: String) : InvoiceBinding()
