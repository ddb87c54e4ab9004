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
) : MviState {
  companion object {
    /** The same state with another status, as the Java mappers call it. */
    @JvmStatic
    fun withStatus(state: AcademyInvoicesState, status: InvoiceBinding) = state.copy(status = status)
  }
}
