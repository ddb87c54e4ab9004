/*
 * Immutable state for the history screen. Reducers return new copies of it, and status picks which
 * loading or empty view renders.
 */
package app.ticket.load

import app.ticket.load.ClassEntry as StoreCustomerAddress

import app.once.UiState
import app.ticket.TicketBinder
import distributor.ticket.Ticket2

data class DistributorHistoryState(
    val ticket: Ticket2?,
    val ticketClass: StoreCustomerAddress?,
    val history: List<Any>?,
    val keyword: CharSequence?,
    val currentPage: Int,
    val status: TicketBinder
) : UiState
