package tickethistory

import androidx.lifecycle.ViewModel
import app.coroutine.process.ApiRepository

/** Holds the ticket calls for the screen of the tickets handed out before. */
class TicketHistoryViewModel(@JvmField val repository: ApiRepository) : ViewModel()
