/*
 * Handles clicks for several screens with one View.OnClickListener, picking one of seven actions
 * by the integer type and casting the untyped first and second to whatever that branch expects. A
 * type paired with the wrong arguments compiles but fails with a ClassCastException when the view
 * is clicked. The actions open the audience sheet, send an issued-ticket command, check form input
 * before raising view-model events, submit a QR count, open a transaction's whatsappLink, or pass
 * a Ticket to a callback. The two form checks live in private methods, and they report results
 * only through setEvent or findUser.
 */
package app.ticket

import dbl.play.ticket.domain.TicketAudience as Audience2
import app.ticket.Audience as AudienceItem
import app.ticket.TicketAudienceBottomSheet as TicketAudienceSheet

import android.view.View
import androidx.core.view.children
import app.callback2.MediaDownloadUtils
import app.deeplink.BasePlayerController
import app.list.DistributorOrderSuccessDialog
import app.list.Transaction
import app.ticket.load.DistributorHistoryFragment
import app.ticket.load.UserItem
import app.ticket2.IssuedTicket as IssuedTicketRequest
import app.tickets.DistributorQrFormSheet
import dbl.play.ticket.databinding.FragmentDistributorTicketOrderBinding as AudienceListBinding
import app.ui.screens.InputFieldBinding
import dbl.play.ticket.databinding.BottomsheetDistributorRecipientBinding
import app.util3.AppUtils
import dbl.play.ticket.presentation.distributor.list.Ticket
import ticket.distributor.DistributorTicketOrderFragment
import ticket.distributor.NonUser
import ticket.distributor.OpenSummary
import ticket.distributor.RecipientEmptyState
import ticket.distributor.TicketAudienceView
import ticket.distributor.Toast2
import ticket.distributor.recipient.RecipientBottomSheet
import ticket.distributor.recipient.RecipientConfirmed as RecipientConfirmedEvent
import ticket.distributor.recipient.UserStateHolder

/**
 * Click handler shared by several screens; [type] selects the action on [first] and [second].
 */
class ActionClickListener(val type: Int, val first: Any, val second: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = first as DistributorIssuedTicketFragment
                // Both ticket and ticketClass must already be in the current state, otherwise the
                // non-null assertions throw before the sheet is built.
                val ticket = fragment.viewModel.currentState.ticket!!
                val ticketClass = fragment.viewModel.currentState.ticketClass!!
                val sheet = TicketAudienceSheet(ticket, ticketClass, second as AudienceItem)
                sheet.show(fragment.parentFragmentManager, "ticket-audience")
            }
            1 -> {
                val item = second as UserItem
                val fragment = first as DistributorHistoryFragment
                val context = fragment.context
                // A fragment that is no longer attached has a null context, so the click is
                // ignored and no command is sent.
                if (context != null) {
                    BasePlayerController.sendCommand(IssuedTicketRequest(context, item.id))
                }
            }
            2 -> onSummaryClicked()
            3 -> {
                val text = (first as InputFieldBinding).inputLayout.editText?.text?.toString()
                // Empty or non-numeric text gives null and nothing is submitted: "12" gives 12,
                // "1.5" or "" give null; a null onSubmit also means nothing runs.
                val count = text?.toIntOrNull()
                if (count != null) {
                    (second as DistributorQrFormSheet).onSubmit?.invoke(count)
                }
            }
            4 -> onRecipientConfirmed()
            5 -> {
                val link = (first as Transaction).whatsappLink
                if (link != null) {
                    MediaDownloadUtils.openUrl((second as DistributorOrderSuccessDialog).requireContext(), link)
                }
            }
            else -> {
                // The cast to a function type is not checked at runtime, so a mismatched callback
                // fails only when it is invoked.
                @Suppress("UNCHECKED_CAST")
                (first as (Ticket) -> Unit).invoke(second as Ticket)
            }
        }
    }

    /**
     * Gathers attendee data from every audience row that passes its checks, then either opens the
     * summary with that list or raises a toast and, when no recipient is set, the recipient-empty
     * state.
     */
    private fun onSummaryClicked() {
        val audienceList = arrayListOf<Audience2>()
        val fragment = first as DistributorTicketOrderFragment

        if (fragment.viewModel.currentState.requireAttendanceInfo) {
            (second as AudienceListBinding).llAttendeeInfoContainer.children.forEachIndexed { _, view ->
                val audienceView = view as TicketAudienceView
                val binding = audienceView.binding

                // A true result from validateTextInput marks an input as failing; all three inputs
                // are checked without short-circuiting, so each one gets its own check run.
                var isValid = !AppUtils.validateTextInput(binding.firstInput, true)

                if (AppUtils.validateTextInput(binding.secondInput, true)) {
                    isValid = false
                }
                if (AppUtils.validateTextInput(binding.thirdInput, true)) {
                    isValid = false
                }

                if (isValid) {
                    audienceList.add(audienceView.data)
                }
            }
        }

        val viewModel = fragment.viewModel
        // Summary opens only when a recipient exists and, if attendance info is required, every
        // expected row was valid; with totalAudiences 3 and 2 valid rows a toast is shown, and
        // when attendance isn't required the summary gets an empty list.
        if ((viewModel.currentState.requireAttendanceInfo && viewModel.currentState.totalAudiences != audienceList.size) || viewModel.currentState.recipient == null) {
            viewModel.setEvent(Toast2("Please fill all necessary fields"))

            if (viewModel.currentState.recipient == null) {
                viewModel.setEvent(RecipientEmptyState(true))
            }
        } else {
            viewModel.setEvent(OpenSummary(audienceList))
        }
    }

    /**
     * Checks the e-mail input when its option is checked and the name input when its option is
     * checked, then either looks the user up by e-mail or confirms a non-user by name.
     */
    private fun onRecipientConfirmed() {
        val sheet = first as RecipientBottomSheet
        val binding = sheet.binding

        // Checks that the e-mail has an "@" that is not first and a later "." that is not last
        val emailValid: Boolean
        if (binding.firstOption.isChecked) {
            val emailInput = binding.firstInput
            val text = emailInput.editText?.text
            if (text.isNullOrEmpty()) {
                // An empty input gets one error message, and a badly formed address gets another.
                emailInput.error = emailInput.context.getString(2131951872)
                emailValid = false
            } else {
                val atIndex = text.indexOf("@")
                if (atIndex == -1 || atIndex == 0) {
                    emailInput.error = emailInput.context.getString(2131951865)
                    emailValid = false
                } else {
                    val dotIndex = text.indexOf(".", atIndex)
                    emailValid = dotIndex != -1 && dotIndex != text.length - 1
                    emailInput.error = if (emailValid) null else emailInput.context.getString(2131951865)
                }
            }
        } else {
            // With the e-mail option unchecked the e-mail is not checked and counts as valid.
            emailValid = true
        }

        // A checked name option whose input fails validateTextInput rejects the form even when the
        // e-mail passed.
        val isValid = if (!binding.secondOption.isChecked || !AppUtils.validateTextInput(binding.secondInput, true)) emailValid else false
        if (isValid) {
            val form = second as BottomsheetDistributorRecipientBinding
            // The options are read again from the binding passed as second; if neither is checked,
            // the checks pass but no lookup or event follows.
            if (form.firstOption.isChecked) {
                val email = form.firstInput.editText?.text?.toString()!!
                (sheet.viewModel as UserStateHolder).findUser(email)
            } else if (form.secondOption.isChecked) {
                val name = form.secondInput.editText?.text?.toString()!!
                sheet.viewModel.setEvent(RecipientConfirmedEvent(NonUser(name)))
            }
        }
    }
}
