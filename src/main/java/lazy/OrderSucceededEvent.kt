/*
 * Event carrying a submitted order's transaction; the dialog passes it on, then closes.
 */
package lazy

import dbl.play.ticket.data.remote.model.TransactionResponse

data class OrderSucceededEvent(val transaction: TransactionResponse) : OrderSummaryEvent() {
    override fun toString(): String = "OrderSucceed(transaction=$transaction)"
}
