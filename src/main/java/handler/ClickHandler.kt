package handler

import android.view.View
import app.list2.EventViewHolder
import ticketclass.TicketClassViewHolder

/**
 * A row's click: kind 9 buys the ticket class of a [TicketClassViewHolder], kind 11 opens the
 * ticket of an [EventViewHolder]. Either way the row's listener gets the row and [item].
 */
class ClickHandler(@JvmField val kind: Int, @JvmField val holder: Any, @JvmField val item: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 9) {
            val row = holder as TicketClassViewHolder
            row.listener.onItemAction(row.bindingAdapterPosition, view, item)
        } else {
            val row = holder as EventViewHolder
            row.listener.onItemAction(row.bindingAdapterPosition, view, item)
        }
    }
}
