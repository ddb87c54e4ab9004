/*
 * Dialog fragment for placing a distributor ticket order. renderState redraws the class, ticket,
 * recipient, audience count, price and terms from each new state, and renderEvent handles one-off
 * events: toasts, adding or removing per-audience forms, and opening the order summary. The
 * audience-form container is built only by events, so its children match the count only while
 * IncrementAudience and ResetEvent.RESET arrive in step with count changes. When the summary is
 * confirmed, the fragment posts ORDER_RESULT true under ORDER_EVENTS and dismisses itself.
 */
package ticket.distributor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import app.mvi.MviDialogFragment
import app.ticket.TicketBinder
import app.util2.setupToolbar
import app.util.viewBinding
import app.util.dpToPx
import price.formatPrice
import app.util.showToast
import coil.load
import dbl.play.ticket.R
import dbl.play.ticket.databinding.FragmentDistributorTicketOrderBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import lazy.OrderSummaryDialog

class DistributorTicketOrderFragment :
    MviDialogFragment<OrderViewModel, DistributorTicketOrderState, AudienceEvent>() {
    val binding by viewBinding(FragmentDistributorTicketOrderBinding::bind)

    override val viewModel: OrderViewModel by viewModel { OrderSuccessAction(this, 0).invoke() as ParametersHolder }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_distributor_ticket_order, container, false)
    }

    override fun renderState(state: DistributorTicketOrderState) {
        with(binding) {
            // A null class leaves the image, details and stock views as they were.
            state.ticketClass?.let {
                ivImage.load(it.image) { placeholder(R.color.image_placeholder) }
                // The details view is hidden when the description is null, so the text set below
                // is shown only when present.
                tvTicketDetails.isVisible = it.description != null
                it.description?.let {
                    tvTicketDetails.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
                }
                tvStock.text = getString(R.string.label_ticket_stock, it.stock)
            }

            state.ticket?.let { ticket ->
                TicketBinder.bindTicket(layoutTicket, ticket)
            }

            // A null recipient keeps the previous text; ResetEvent.CLEAR is what puts it back to
            // "-".
            state.recipient?.let { recipient ->
                when (recipient) {
                    is DblUser -> tvRecipient.text = recipient.name
                    is NonUser -> tvRecipient.text = recipient.phoneNumber
                }
            }

            // Exactly one of the two layouts is visible, chosen by requireAttendanceInfo; both
            // hold their own count and price controls, which is why each block below is filled
            // twice.
            clSheetContainer1.isVisible = !state.requireAttendanceInfo
            nsScrollContainer1.isVisible = state.requireAttendanceInfo

            val totalAudiences = state.totalAudiences
            tvAudienceCount1.text = totalAudiences.toString()
            // The total is the unit price times the count, using 0 when there is no class; for
            // example a price of 50000 and 3 audiences gives 150000.
            tvTotalItemPrice1.text =
                ((viewModel.currentState.ticketClass?.price ?: 0) * viewModel.currentState.totalAudiences).formatPrice()
            // Adding stays enabled only while stock exceeds the count and the count has not
            // reached maxReservation; with stock 5 and max 10, a count of 4 enables it and a count
            // of 5 disables it.
            val hasStock1 = viewModel.currentState.let {
                it.ticketClass != null && it.ticketClass.stock > it.totalAudiences
                        && it.totalAudiences != it.maxReservation
            }
            btAddAudience1.isEnabled = hasStock1
            // Removing is disabled at a count of 1, so these buttons cannot drive the count below
            // one.
            btRemoveAudience1.isEnabled = viewModel.currentState.totalAudiences > 1

            tvAudienceCount2.text = totalAudiences.toString()
            tvTotalItemPrice2.text =
                ((viewModel.currentState.ticketClass?.price ?: 0) * viewModel.currentState.totalAudiences).formatPrice()
            val hasStock2 = viewModel.currentState.let {
                it.ticketClass != null && it.ticketClass.stock > it.totalAudiences
                        && it.totalAudiences != it.maxReservation
            }
            btAddAudience2.isEnabled = hasStock2
            btRemoveAudience2.isEnabled = viewModel.currentState.totalAudiences > 1

            state.terms?.let { tvTerms.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }

            // The loader sets EMPTY while the request runs and LOADING once it finishes, so the
            // spinner shows on EMPTY and stops on LOADING.
            when (state.status) {
                LoadingState.LOADING -> srlRootContainer.isRefreshing = false
                LoadingState.EMPTY -> srlRootContainer.isRefreshing = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setupToolbar(binding.layoutToolbar.toolbar, getString(R.string.text_order_purchase), true)

        binding.srlRootContainer.apply {
            setColorSchemeResources(R.color.primary)
            // Turning off the swipe gesture means the refresh indicator moves only through the
            // status in renderState.
            isEnabled = false
        }

        binding.btPlaceOrder.setOnClickListener(app.ticket.ActionClickListener(2, this, binding))

        with(binding) {
            // Each button gets its own listener, told apart by its integer code.
            btAddAudience1.setOnClickListener(ActionClickListener(this@DistributorTicketOrderFragment, 1))
            btRemoveAudience1.setOnClickListener(ActionClickListener(this@DistributorTicketOrderFragment, 2))
            btAddAudience2.setOnClickListener(ActionClickListener(this@DistributorTicketOrderFragment, 3))
            btRemoveAudience2.setOnClickListener(ActionClickListener(this@DistributorTicketOrderFragment, 4))
        }

        with(binding) {
            // Shown while no recipient is set; opens the recipient sheet.
            btAddAudienceInfo.setOnClickListener(ActionClickListener(this@DistributorTicketOrderFragment, 0))
        }
    }

    override fun renderEvent(event: AudienceEvent) {
        when (event) {
            is Toast2 -> context?.showToast(event.message, Toast.LENGTH_SHORT)
            is IncrementAudience -> {
                val newAudienceView = TicketAudienceView(requireContext()).apply {
                    label = "Audience Detail ${event.number}"
                }
                binding.llAttendeeInfoContainer.addView(newAudienceView)
                // The layout params are read only after addView, because they come from the parent
                // container. The cast holds only while that container is a LinearLayout.
                val marginPx = context.dpToPx(6)
                val layoutParams = newAudienceView.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(0, marginPx, 0, marginPx)
                newAudienceView.layoutParams = layoutParams
            }

            ResetEvent.RESET -> {
                val container = binding.llAttendeeInfoContainer
                // The last form is the one removed, so at least one child must exist or
                // removeViewAt gets -1 and throws.
                container.removeViewAt(container.childCount - 1)
            }

            is OpenSummary -> {
                // The ticket, class and recipient must all be set by now; each is forced non-null,
                // and any null throws here.
                OrderSummaryDialog.newInstance(
                    ticket = viewModel.currentState.ticket!!,
                    ticketClass = viewModel.currentState.ticketClass!!,
                    recipient = viewModel.currentState.recipient!!,
                    audiences = event.audiences,
                    totalAudiences = viewModel.currentState.totalAudiences
                ) { _, _ ->
                    setFragmentResult(ORDER_EVENTS, Bundle().apply {
                        putBoolean(ORDER_RESULT, true)
                    })

                    dismiss()
                }
                    .show(parentFragmentManager, "distributor-order-summary")
            }

            is UpdateFirstAudience -> {
                // first() throws on an empty container, so this relies on the IncrementAudience(1)
                // sent after loading having added the first form.
                val firstAttendeeView = binding.llAttendeeInfoContainer.children
                    .first() as TicketAudienceView

                firstAttendeeView.setRecipient(event.recipient)
            }

            is RecipientEmptyState -> {
                // The attendee-info block is hidden whenever show is false.
                binding.llAttendeeInfo.isGone = event.show.not()
            }

            ResetEvent.CLEAR -> {
                binding.tvRecipient.text = "-"
                // Removing every form leaves no first child, so an UpdateFirstAudience that
                // arrives before the next IncrementAudience would fail.
                binding.llAttendeeInfoContainer.removeAllViews()
            }
        }
    }

    companion object : app.ticket.FragmentCompanion()
}
