package ticket.distributor.recipient

import app.once.UiState
import app.ticket.TicketBinder

/**
 * renderState reads status to toggle the confirm button's loading display and whether the sheet
 * can be cancelled.
 */
data class DistributorRecipientState(
    val status: TicketBinder
) : UiState
