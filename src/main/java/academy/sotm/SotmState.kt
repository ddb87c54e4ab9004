/*
 * Immutable screen state: the item list, which stays null until loaded, plus the loading status.
 */
package academy.sotm

import academy.invoice.InvoiceBinding
import app.once.UiState

data class SotmState(
    val items: List<SotmItem>?,
    val status: InvoiceBinding
) : UiState {
    override fun toString(): String = "AcademySotmState(items=$items, status=$status)"
}
