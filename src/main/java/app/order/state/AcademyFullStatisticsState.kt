/*
 * Screen state for the statistics screen: the rows (null when none were loaded) and the refresh
 * status.
 */
package app.order.state

import academy.invoice.InvoiceBinding

import app.once.UiState

internal data class AcademyFullStatisticsState(
    val items: List<Statistic>?,
    val status: InvoiceBinding,
) : UiState
