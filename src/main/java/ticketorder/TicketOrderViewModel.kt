package ticketorder

import androidx.lifecycle.ViewModel
import app.coroutine.process.ApiRepository

/** Holds the ticket calls for the screen of a ticket order. */
class TicketOrderViewModel(@JvmField val repository: ApiRepository) : ViewModel()
