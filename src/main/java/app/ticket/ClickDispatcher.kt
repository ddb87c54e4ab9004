/*
 * Handles clicks for several screens with one View.OnClickListener, choosing an action by type and
 * casting target to the class that branch expects. The actions open a stored link, show a date
 * picker for an audience row, confirm or show the QR deactivation sheet, toggle an order item
 * list, finish the success dialog, or start order submission. Every branch acts right away on the
 * click; only the last one runs work asynchronously, in the view model's coroutine scope.
 */
package app.ticket

import android.app.DatePickerDialog
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.callback2.MediaDownloadUtils
import app.list.DistributorOrderSuccessDialog
import app.ticket.load.StateUpdater
import app.tickets.DistributorQrCodeFragment
import app.tickets.DistributorQrDeactivateSheet
import app.tickets.TicketLoader
import dbl.play.ticket.databinding.DialogDistributorOrderSuccessBinding
import java.util.Calendar
import kotlinx.coroutines.launch
import lazy.OrderSummaryDialog
import lazy.submitOrderAction
import profile.ui.DateSetListener
import ticket.distributor.TicketAudienceView

/**
 * Click handler shared by several screens; [type] selects the action on [target].
 */
class ClickDispatcher(val type: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = target as DistributorIssuedTicketFragment
                val link = fragment.viewModel.currentState.whatsappLink
                if (link != null) {
                    MediaDownloadUtils.openUrl(fragment.requireContext(), link)
                }
            }
            1 -> {
                val audienceView = target as TicketAudienceView
                val context = audienceView.context
                val date = audienceView.selectedDate
                // The picked date goes through DateSetListener to a StateUpdater built for this
                // audience view.
                val onDateSet = StateUpdater(1, audienceView)
                val calendar = Calendar.getInstance()
                if (date != null) {
                    calendar.time = date
                } else {
                    // With no date chosen yet, the picker opens on the current month and day but
                    // in the year 2000.
                    calendar.set(Calendar.YEAR, 2000)
                }
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                DatePickerDialog(context, 2132017476, DateSetListener(1, onDateSet), year, month, day).show()
            }
            2 -> {
                val sheet = target as DistributorQrDeactivateSheet
                // The sheet is dismissed before onConfirm runs; with a null onConfirm the click
                // only dismisses.
                sheet.dismiss()
                sheet.onConfirm?.invoke()
            }
            3 -> {
                val fragment = target as DistributorQrCodeFragment
                val ticket = fragment.viewModel.currentState.ticketClass
                if (ticket != null) {
                    val info = ticket.qr
                    val onConfirm = TicketLoader(fragment, 1)
                    val message = info.deactivationMessage
                    val sheet = DistributorQrDeactivateSheet()
                    sheet.message = message
                    sheet.onConfirm = { onConfirm() }
                    val childFragmentManager = fragment.childFragmentManager
                    // The tag check keeps repeated taps from stacking a second deactivation sheet.
                    if (childFragmentManager.findFragmentByTag("distributor-ticket-qr-form") == null) {
                        sheet.show(childFragmentManager, "distributor-ticket-qr-form")
                    }
                }
            }
            4 -> {
                (target as DialogDistributorOrderSuccessBinding).apply {
                    // Visibility is flipped first, so the isVisible read below sees the new state
                    // and picks the matching end drawable.
                    itemList.visibility = if (itemList.isVisible) View.GONE else View.VISIBLE
                    statusView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        if (itemList.isVisible) 2131231377 else 2131231401,
                        0
                    )
                }
            }
            5 -> {
                val dialog = target as DistributorOrderSuccessDialog
                // onDone runs before the dialog is dismissed.
                dialog.onDone()
                dialog.dismiss()
            }
            else -> {
                val viewModel = (target as OrderSummaryDialog).viewModel
                // submitOrderAction runs in viewModelScope, so it is cancelled if the view model
                // is cleared before it finishes.
                viewModel.viewModelScope.launch { viewModel.submitOrderAction() }
            }
        }
    }
}
