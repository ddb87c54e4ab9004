package reports

import academy.invoice.InvoiceBinding

/** The reports list is not loading: the refresh spinner stops. */
object LoadingState : InvoiceBinding()
