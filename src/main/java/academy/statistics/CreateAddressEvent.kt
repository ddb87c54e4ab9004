package academy.statistics

import academy.invoice.InvoiceBinding

/** The matches list is loading: the refresh indicator shows and the empty view hides. */
object CreateAddressEvent : InvoiceBinding()
