/*
 * Shows one issued ticket in a dialog fragment. It shows the ticket header, its name, description
 * and expiry, a recipient message with an optional action button, and one tappable row per
 * audience. The view model is created lazily, on first access, through ViewModelProviderLambda
 * with selector 0, with the fragment as its own store owner. renderState receives each
 * DistributorIssuedTicketState and redraws only the sections whose fields are non-null.
 * renderEvent shows each ToastMessage. Pull-to-refresh and the action button feed user actions
 * back into the view model.
 */
package app.ticket

import app.ticket.Class as TicketClass
import app.ticket.EntityViewModel as IssuedTicketViewModel
import app.ticket.Phone as RecipientWithAction
import app.ticket.User as RecipientWithoutAction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.mvi.MviDialogFragment
import dbl.play.ticket.R
import dbl.play.ticket.databinding.FragmentDistributorIssuedTicketBinding
import distributor.ticket.DistributorIssuedTicket
import ui.findChildView
import ui.setupToolbar
import app.util.viewBinding
import work.AppUtils

class DistributorIssuedTicketFragment :
    MviDialogFragment<IssuedTicketViewModel, DistributorIssuedTicketState, ToastMessage>() {

    private val binding by viewBinding(FragmentDistributorIssuedTicketBinding::bind)

    /**
     * NONE mode does no locking, so the provider runs on the first read of viewModel; selector 0
     * picks IssuedTicketViewModel, and the fragment itself serves as the ViewModelStoreOwner.
     */
    private val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProviderLambda(this, { this }, TicketSupplier(0, this), 0)
    )

    /**
     * The provider's return type is the ViewModel base class, so the value is cast back to the
     * concrete type here.
     */
    override val viewModel: IssuedTicketViewModel get() = viewModelLazy.value as IssuedTicketViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_distributor_issued_ticket,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            setupToolbar(
                activity = it,
                toolbar = binding.appBarBinding.toolbar,
                title = getString(R.string.title),
                isBackNavAllowed = true
            )
        }

        binding.refreshLayout.setColorSchemeResources(R.color.blue_primary)
        // A swipe asks the view model to reload; the indicator is then driven only by state.status
        // in renderState.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.actionButton.setOnClickListener(ClickDispatcher(0, this))
    }

    override fun renderState(state: DistributorIssuedTicketState) {
        state.ticket?.let {
            // The ticket and its expiry date are expected together; a state with a ticket but a
            // null expirationDate throws here.
            bind(it, state.expirationDate!!)
        }

        state.recipient?.let {
            binding.actionButton.visibility =
                if (viewModel.currentState.whatsappLink != null) View.VISIBLE else View.GONE
            // The recipient's subtype decides the button: RecipientWithAction always shows it and
            // RecipientWithoutAction always hides it, whatever the link check above set.
            when (it) {
                is RecipientWithAction -> {
                    binding.messageView.text = it.message
                    binding.actionButton.visibility = View.VISIBLE
                }
                is RecipientWithoutAction -> {
                    binding.messageView.text = it.message
                    binding.actionButton.visibility = View.GONE
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Audience rows need both the class and the list, because each row's class label is built
        // from the shared ticketClass.
        if (state.ticketClass != null && state.audiences != null) {
            bindAudiences(
                ticketClass = state.ticketClass,
                audiences = state.audiences
            )
        }

        when (state.status) {
            ContentState.IDLE -> binding.refreshLayout.isRefreshing = true
            ContentState.LOADING -> binding.refreshLayout.isRefreshing = false
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun bind(ticket: DistributorIssuedTicket, expirationDate: String) {
        val ticketLayout = binding.ticketLayout
        TicketBinder.bindHeaderContent(ticketLayout.ticketImage, ticket)
        ticketLayout.ticketName.text = ticket.name
        ticketLayout.ticketDescription.text = ticket.description
        // For instance, an expirationDate that StateUpdater formatted as "dd MMMM yyyy" is shown
        // after the words "Valid until".
        ticketLayout.validUntil.text = String.format("Valid until %s", expirationDate)
    }

    private fun bindAudiences(ticketClass: TicketClass, audiences: List<Audience>) {
        // Clearing first keeps repeated renders from stacking duplicate rows.
        binding.audienceContainer.removeAllViews()
        for (audience in audiences) {
            val itemView = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_issued_ticket_audience, null, false)
            // Each required child view is looked up in turn; the first missing one is reported.
            var missingId = R.id.audience_name
            // On success, missingId moves on to the next id before each lookup, so after a null
            // result it still names the view that was not found.
            val nameView = findChildView(itemView, R.id.audience_name) as TextView?
            if (nameView != null) {
                missingId = R.id.audience_category
                val categoryView = findChildView(itemView, R.id.audience_category) as TextView?
                if (categoryView != null) {
                    missingId = R.id.audience_class
                    val classView = findChildView(itemView, R.id.audience_class) as TextView?
                    if (classView != null) {
                        // The row's root must be a RelativeLayout, or this cast throws.
                        val root = itemView as RelativeLayout
                        nameView.text = audience.name
                        val category = audience.seat
                        categoryView.text = category.seatInfo
                        // For class "Gold" and seat status "Active" this shows "Gold (Active)".
                        classView.text = ticketClass.name + " (" + category.status + ")"
                        // The listener keeps a reference to this row's audience, so a tap acts on
                        // the matching entry.
                        root.setOnClickListener(ActionClickListener(0, this, audience))
                        binding.audienceContainer.addView(root)
                        // Skips the error below once the row is added; only a failed lookup
                        // reaches it.
                        continue
                    }
                }
            }
            // getResourceName gives the full "package:type/name" form, so the message identifies
            // the exact view id.
            val resourceName = itemView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    override fun renderEvent(event: ToastMessage) {
        // Toasts are dropped while the fragment has no context.
        context?.let {
            AppUtils.showToastWithDuration(0, it, event.message)
        }
    }

    companion object : EnumLookup()
}
