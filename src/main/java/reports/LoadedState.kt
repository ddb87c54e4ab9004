package reports

import academy.invoice.InvoiceBinding

/** Page [page] of the reports is being loaded: the refresh spinner shows. */
data class LoadedState(val page: Int) : InvoiceBinding()
