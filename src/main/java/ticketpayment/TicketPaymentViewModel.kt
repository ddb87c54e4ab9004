package ticketpayment

import androidx.lifecycle.ViewModel
import app.coroutine.process.ApiRepository

/** Holds the ticket calls for the screen of the payment of a ticket order. */
class TicketPaymentViewModel(@JvmField val repository: ApiRepository) : ViewModel()
