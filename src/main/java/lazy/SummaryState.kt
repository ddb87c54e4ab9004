/*
 * Wraps the status that renderState maps to loading or idle.
 */
package lazy

import app.once.UiState
import app.ticket.TicketBinder

data class SummaryState(val status: TicketBinder) : UiState {
    override fun toString(): String = "DistributorTicketOrderSummaryState(status=$status)"
}
