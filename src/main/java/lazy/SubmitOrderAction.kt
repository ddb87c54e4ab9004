/*
 * Submits the order. It sets a first state, then sends the recipient either as a DblUser id or as
 * a NonUser phone number, with the other left null.
 */
package lazy

import app.ticket.StateReducerSwitch
import dbl.play.core.domain.DataResult
import dbl.play.ticket.data.remote.model.TransactionResponse
import ticket.distributor.DblUser
import ticket.distributor.NonUser

internal suspend fun DistributorOrderSummaryViewModel.submitOrderAction() {
    setState(StateReducerSwitch(20))

    val dbl_id = if (recipient is DblUser) recipient.id else null
    val etc_id = if (recipient is NonUser) recipient.phoneNumber else null

    // Success with null data emits nothing and leaves the state unchanged. An error sets another
    // state and raises a toast only if it has a message.
    when (val reduceStatus = repository.submitTicketOrder(ticket.id, ticketClass.id, dbl_id, etc_id, audiences, ticketCount)) {
        is DataResult.Success -> reduceStatus.data?.let { setEvent(OrderSucceededEvent(it as TransactionResponse)) }
        is DataResult.Error -> {
            setState(StateReducerSwitch(21))
            reduceStatus.message?.let { setEvent(ToastEvent(it)) }
        }
    }
}
