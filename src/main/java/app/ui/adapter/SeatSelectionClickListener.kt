/*
 * Handles clicks on the seat selection screen: mode 0 passes the click on to classSpinner, and any
 * other mode shows tribuneSeatAdapter through the activity's supportFragmentManager and logs
 * "ticket_select_tribune".
 */
package app.ui.adapter

import android.view.View

import dbl.play.ui.ticket.order.seat.TicketSeatSelectionActivity
import ticket.buy.tracking.ClickSelectTribuneEvent

class SeatSelectionClickListener(
        val activity: TicketSeatSelectionActivity,
        val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val activity = activity
        when (mode) {
            0 -> activity.classSpinner.performClick()
            else -> activity.tribuneSeatAdapter?.also {
                it.show(activity.supportFragmentManager, "")
                val params = ClickSelectTribuneEvent.params
                com.bumptech.glide.c_2.a.logEvent("ticket_select_tribune", ClickSelectTribuneEvent.params)
            }
        }
    }

}
