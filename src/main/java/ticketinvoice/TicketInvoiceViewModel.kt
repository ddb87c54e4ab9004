package ticketinvoice

import androidx.lifecycle.ViewModel
import app.coroutine.process.ApiRepository

/** Holds the ticket calls for the screen of a ticket order's invoice. */
class TicketInvoiceViewModel(@JvmField val repository: ApiRepository) : ViewModel()
