package academy.statistics

import academy.invoice.InvoiceBinding

/** The matches list is neither loading nor empty. */
object IdleStatus : InvoiceBinding()
