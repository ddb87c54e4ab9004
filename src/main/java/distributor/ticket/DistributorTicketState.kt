/*
 * Immutable screen state, replaced through copy in each setState call.
 */
package distributor.ticket

import app.once.UiState

data class DistributorTicketState(
    val ticket: Ticket? = null,
    val classes: List<TicketClass>? = null,
    val status: TicketStatus
) : UiState
