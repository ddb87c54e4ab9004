package handlers

import android.view.View
import dbl.play.ui.ticket.myticket.detail.MyTicketDetailActivity

/**
 * The two tabs of a purchased ticket: tab 0 shows the tickets of the transaction, tab 1 its
 * details (the terms).
 */
class DetailClickListener(@JvmField val activity: MyTicketDetailActivity, @JvmField val tab: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val showTickets = tab == 0
        activity.ticketsButton.isSelected = showTickets
        activity.detailsButton.isSelected = !showTickets
        activity.classList.visibility = if (showTickets) View.VISIBLE else View.GONE
        activity.priceText.visibility = if (showTickets) View.GONE else View.VISIBLE
    }
}
