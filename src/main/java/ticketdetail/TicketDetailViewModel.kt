package ticketdetail

import androidx.lifecycle.ViewModel
import app.coroutine.process.ApiRepository

/** Holds the ticket calls for the screen of a ticket's details. */
class TicketDetailViewModel(@JvmField val repository: ApiRepository) : ViewModel()
