package academy.products

import academy.invoice.InvoiceBinding
import app.once.UiState

/** A paged list of category products: the rows loaded so far, the last page and the status. */
data class AcademyCatProdState(
    val items: List<Any>?,
    val currentPage: Int,
    val status: InvoiceBinding
) : UiState
