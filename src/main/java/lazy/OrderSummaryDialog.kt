/*
 * Shows a bottom sheet that summarizes a ticket order and submits it. The constructor arguments
 * reach DistributorOrderSummaryViewModel as Koin parameters. onViewCreated fills in the header,
 * date, count and recipient, adds one inflated row per audience, and makes the action button
 * launch submitOrderAction. State changes drive setLoading through renderState. Events either show
 * a toast, or hand the transaction to onConfirm and then dismiss the dialog.
 */
package lazy

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.mvi.MviViewBase
import app.session.DpUtils
import app.ticket.TicketBinder
import app.ui.screens.CardFormBinding
import app.util.formatDateWith
import app.util.viewBinding
import com.google.android.gms.internal.play_billing.z_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dbl.play.ticket.R
import dbl.play.ticket.data.remote.model.TransactionResponse
import dbl.play.ticket.domain.TicketAudience
import distributor.ticket.Ticket as Ticket2
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ticket.distributor.ClassInfo
import ticket.distributor.DblUser
import ticket.distributor.NonUser
import ticket.distributor.Recipient
import work.AppUtils
import app.once.UiEvent
import app.once.UiState
import java.util.Locale

class OrderSummaryDialog(
    ticket2: Ticket2,
    ticketClass: ClassInfo,
    recipient: Recipient,
    audiences: ArrayList<TicketAudience>,
    ticketCount: Int,
    private val onConfirm: (TransactionResponse) -> Unit

) : MviViewBase<DistributorOrderSummaryViewModel, UiState, UiEvent>() {
    /**
     * The constructor the system recreates a shown dialog with (after a rotation or a process
     * restore). Its confirm callback can't be saved, so the recreated dialog closes in onCreate.
     */
    constructor() : this(Ticket2(0, "", null, null, "", ""), ClassInfo(0, "", "", null, 0, 0), NonUser(""), arrayListOf(), 0, {})

    /**
     * Koin receives these five values as parameters in this order, so the view model's definition
     * must expect the same order.
     */
    override val viewModel: DistributorOrderSummaryViewModel by viewModel {
        parametersOf(ticket2, ticketClass, recipient, audiences, ticketCount)
    }

    private val binding: CardFormBinding by viewBinding(OrderSummaryBinder.BINDER)

    companion object {
        /**
         * The dialog for an order of [totalAudiences] tickets; [audiences] holds TicketAudience
         * entries. Once the order goes through, [onConfirm] gets the dialog and the transaction.
         */
        @Suppress("UNCHECKED_CAST")
        fun newInstance(
            ticket: Ticket2,
            ticketClass: ClassInfo,
            recipient: Recipient,
            audiences: ArrayList<*>,
            totalAudiences: Int,
            onConfirm: (OrderSummaryDialog, TransactionResponse) -> Unit
        ): OrderSummaryDialog {
            // dialog is declared before it is assigned so the confirm lambda can refer to it. The
            // lambda reads it only when invoked from renderEvent, which happens after the
            // assignment has run.
            lateinit var dialog: OrderSummaryDialog
            // The cast checks only that the list is an ArrayList, not its elements. A
            // non-TicketAudience entry fails with ClassCastException only when the entries are
            // read as TicketAudience.
            dialog = OrderSummaryDialog(ticket, ticketClass, recipient, audiences as ArrayList<TicketAudience>, totalAudiences) {
                onConfirm(dialog, it)
            }
            return dialog
        }
    }

    override fun renderEvent(event: UiEvent) {
        // Any event that is not an OrderSummaryEvent throws ClassCastException at this cast.
        when (val summaryEvent = event as OrderSummaryEvent) {
            is ToastEvent -> context?.let { AppUtils.showToast(0, it, summaryEvent.message) }
            is OrderSucceededEvent -> {
                // The callback runs before dismiss, while the dialog is still attached.
                onConfirm(summaryEvent.transaction); dismiss()
            }
        }
    }

    /**
     * Sentinels.ALTERNATE renders as loading and DEFAULT, the initial status, as idle; any other
     * status throws.
     */
    override fun renderState(state: UiState) = when ((state as SummaryState).status) {
        Sentinels.DEFAULT -> setLoading(false)
        Sentinels.ALTERNATE -> setLoading(true)
        else -> throw NoWhenBranchMatchedException()
    }

    private fun setLoading(isLoading: Boolean) {
        z_2.p(
            binding.actionButton,
            isLoading,
            requireContext().getString(R.string.btn_ticket_get),
            0,
            12
        )
        // While loading, back presses and taps outside cannot dismiss the dialog; it becomes
        // cancelable again once loading ends.
        isCancelable = !isLoading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system rebuilt the dialog through the placeholder
        // constructor, so it closes before showing placeholder data.
        if (savedInstanceState != null) dismiss()
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet fully expanded, so the summary and the audience rows show without
        // dragging.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_create_ticket_order_summary, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        z_2.a(binding.actionButton, viewLifecycleOwner)
        binding.actionButton.setOnClickListener {
            // Each tap launches a separate coroutine in viewModelScope, so a request keeps running
            // after the view is destroyed, until the view model is cleared.
            viewModel.viewModelScope.launch { viewModel.submitOrderAction() }
        }

        binding.apply {
            val ticketView = detailsBinding

            TicketBinder.bindHeaderContent(ticketView.expandedPanel, viewModel.ticket)

            val dateStr = viewModel.ticket.date
            ticketView.dateView.text = dateStr
            // With ticketCount 3 and a class named Gold, this reads "3 Tickets (Gold)".
            val classStr = "${viewModel.ticketCount} Tickets (${viewModel.ticketClass.name})"
            ticketView.countView.text = classStr

            // The when is an expression without else, so DblUser and NonUser must cover every
            // Recipient: a user is shown by name, anyone else by phone number.
            val recipientName = when (val recipient = viewModel.recipient) {
                is DblUser -> recipient.name
                is NonUser -> recipient.phoneNumber
            }
            ticketView.recipientView.text = recipientName

            // With no audiences, card_view is hidden and no rows are inflated.
            if (viewModel.audiences.isEmpty()) {
                binding.cardView.visibility = View.GONE
            } else {
                val inflater = LayoutInflater.from(requireContext())

                for (audience in viewModel.audiences) {
                    val audienceView = inflater.inflate(R.layout.layout_ticket_audience_entry, null, false)

                    val birthDateView = audienceView.findViewById<TextView?>(R.id.birth_date_view)
                        ?: throw NullPointerException(
                            "Missing required view with ID: "
                                    + audienceView.resources.getResourceName(R.id.birth_date_view)
                        )
                    val genderView = audienceView.findViewById<TextView?>(R.id.gender_view)
                        ?: throw NullPointerException(
                            "Missing required view with ID: "
                                    + audienceView.resources.getResourceName(R.id.gender_view)
                        )
                    val nameView = audienceView.findViewById<TextView?>(R.id.name_view)
                        ?: throw NullPointerException(
                            "Missing required view with ID: "
                                    + audienceView.resources.getResourceName(R.id.name_view)
                        )
                    val phoneView = audienceView.findViewById<TextView?>(R.id.phone_view)
                        ?: throw NullPointerException(
                            "Missing required view with ID: "
                                    + audienceView.resources.getResourceName(R.id.phone_view)
                        )

                    // Under this pattern, a birth date of 5 March 1990 shows as 05/03/1990.
                    val dateText = formatDateWith(audience.birthDate, "dd/MM/yyyy", Locale.getDefault())
                    val genderText = audience.gender.label

                    nameView.text = audience.name
                    phoneView.text = audience.phone
                    birthDateView.text = dateText
                    genderView.text = genderText

                    // The entry layout's root must be a TableLayout or this cast throws. Because
                    // the row was inflated with no parent, addView gives it contentLayout's
                    // default params, which are LinearLayout.LayoutParams, as the cast below
                    // needs.
                    binding.contentLayout.addView(audienceView as TableLayout)

                    (audienceView.layoutParams as LinearLayout.LayoutParams).apply {
                        // Adds 8dp above and below each row, converted to pixels for the current
                        // screen; left and right stay at 0.
                        setMargins(
                            0,
                            DpUtils.dpToPx(requireContext(), 8),
                            0,
                            DpUtils.dpToPx(requireContext(), 8),
                        )
                    }.run {
                        // Assigning the params back, rather than only changing them in place,
                        // makes the view request a new layout so the margins take effect.
                        audienceView.layoutParams = this
                    }
                }
            }
        }
    }
}
