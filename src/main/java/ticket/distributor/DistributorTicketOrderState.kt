/*
 * Immutable state of the order screen; the loader and updaters replace it through copy rather than
 * changing fields.
 */
package ticket.distributor

import app.once.UiState
import distributor.ticket.Ticket

data class DistributorTicketOrderState(
    val ticket: Ticket?,
    val ticketClass: ClassInfo?,
    val recipient: Recipient?,
    val totalAudiences: Int,
    val maxReservation: Int,
    val requireAttendanceInfo: Boolean,
    val terms: String?,
    val status: LoadingState
) : UiState
