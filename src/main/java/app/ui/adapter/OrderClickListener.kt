/*
 * Handles a click in the ticket order flow, with mode choosing the step. In mode 0 the seat
 * selection screen opens the order summary screen for transactionId and then closes itself. In any
 * other mode the order summary screen takes one of two paths. When the switch in its binding is
 * checked, it shows a purchase confirmation dialog for the ticket at the invoice's coin total.
 * Otherwise it marks itself refreshing and asks TicketRepository to lock the order. Both paths
 * then log "ticket_continue_payment".
 */
package app.ui.adapter

import android.content.Intent
import android.view.View

import com.google.android.material.switchmaterial.SwitchMaterial

import app.ui.binding3.MultiLayoutBinding
import app.ui.list.BaseActivity
import app.coin.purchase.PurchaseConfirmationDialog
import deeplink.NavigationTargetProvider
import dbl.play.model.PurchasableItem
import dbl.play.model.ticket.TicketRepository
import dbl.play.ui.ticket.order.seat.TicketSeatSelectionActivity
import dbl.play.ui.ticket.order.summary.TicketOrderSummaryActivity
import ticket.buy.tracking.ClickContinuePaymentEvent
import ticket.ui.LockOrderCallback

/**
 * The activity must match the mode: TicketSeatSelectionActivity for mode 0 and
 * TicketOrderSummaryActivity for any other, or the cast on click throws ClassCastException.
 */
class OrderClickListener(
        val activity: BaseActivity,
        val transactionId: Long,
        val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val orderId = transactionId
        val activity = activity
        when (mode) {
            0 -> {
                val seatActivity = activity as TicketSeatSelectionActivity
                val intent = Intent(seatActivity, TicketOrderSummaryActivity::class.java)
                intent.putExtra("ticket_transaction", orderId)
                seatActivity.startActivity(intent)
                // Finishing takes seat selection off the back stack, so pressing back from the
                // summary does not return to it.
                seatActivity.finish()
            }
            else -> {
                activity as TicketOrderSummaryActivity
                if (((activity.binding.second as MultiLayoutBinding).first as SwitchMaterial).isChecked) {
                    PurchaseConfirmationDialog(
                            PurchasableItem.Ticket(activity.transaction.id),
                            activity.transaction.invoice.totalAmountInCoin,
                            NavigationTargetProvider(1) as () -> Unit,
                            NavigationTargetProvider(1) as () -> Unit
                    ).show(activity.supportFragmentManager, "item_purchase_confirmation")
                } else {
                    val presenter = activity.orderPresenter
                    (presenter.view as TicketOrderSummaryActivity).setRefreshing(true)
                    TicketRepository.lockOrder(orderId, LockOrderCallback(presenter, orderId, 0))
                }
                val params = ClickContinuePaymentEvent.params
                com.bumptech.glide.c_2.a.logEvent("ticket_continue_payment", ClickContinuePaymentEvent.params)
            }
        }
    }


}
