package app.invoices

import academy.invoice.InvoiceBinding
import app.once.UiState as MviState

/**
 * When items is null, renderState leaves the adapter untouched.
 */
data class AcademyInvoicesState internal constructor(
  val items: List<Any>?,
  val currentPage: Int,
    val status: InvoiceBinding
) : MviState
