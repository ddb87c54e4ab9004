package ticketscan

import androidx.lifecycle.ViewModel
import app.coroutine.process.ApiRepository

/** Holds the ticket calls for the screen of the scan of a ticket's code. */
class TicketScanViewModel(@JvmField val repository: ApiRepository) : ViewModel()
