package academy.products

import academy.invoice.InvoiceBinding

/** The category products list is not loading. */
object CatProdIdle : InvoiceBinding()
