/*
 * Starts TicketAudienceDetailActivity for a tapped audience member, putting the member's id and
 * the transaction's id into the intent under "ticket_audience" and "ticket_transaction".
 */
package app.myticket

import android.app.Activity
import android.content.Intent
import android.view.View
import app.ui.list.ItemActionListener
import dbl.play.model.ticket.Audience
import dbl.play.model.ticket.TicketTransaction
import dbl.play.ui.ticket.myticket.audience.TicketAudienceDetailActivity

/** Opens the detail of the audience member tapped in a ticket transaction's list. */
class TransactionClickListener(
    private val activity: Activity,
    private val transaction: TicketTransaction,
) : ItemActionListener {
    /**
     * actionId and view are not read, so every action on a row opens the same detail.
     */
    override fun onItemAction(actionId: Int, view: View, item: Any) {
        // An item that is not an Audience throws a ClassCastException here.
        val audience = item as Audience
        activity.startActivity(
            Intent(activity, TicketAudienceDetailActivity::class.java)
                .putExtra("ticket_audience", audience.id)
                .putExtra("ticket_transaction", transaction.id)
        )
    }
}
