/*
 * Immutable screen state for the statistics detail; withStatus returns a copy that changes only
 * status and keeps the loaded sections.
 */
package app.statistics

import academy.invoice.InvoiceBinding
import academy.statistics.Match
import app.once.UiState

data class AcademyStatisticsState(
    val student: Student?,
    val match: Match?,
    val statistics: Statistic?,
    val status: InvoiceBinding
) : UiState {

    fun withStatus(status: InvoiceBinding): AcademyStatisticsState {
        return copy(status = status)
    }
}
