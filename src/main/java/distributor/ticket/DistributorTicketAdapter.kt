/*
 * Shows a mixed list of ticket summary cards and ticket class cards in a RecyclerView.
 * getItemViewType maps each item to code 1 (Ticket) or 2 (Class). onCreateViewHolder turns that
 * code into the matching holder, and onBindViewHolder fills it by holder type, so all three must
 * keep the same mapping. Class cards read from and write to the fragment reached through listener:
 * its view model's ticketId, its loadingDialog and its fragment managers. Taps either open another
 * screen on the activity's back stack or send an order or issued-tickets command.
 */
package distributor.ticket

import dbl.play.R

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import coil.load
import kotlinx.coroutines.launch
import app.deeplink.BasePlayerController.Companion.sendCommand as command
import app.ticket.TicketBinder
import app.ui.screens.CardVariantBinding
import app.ui.screens.ContentCardBinding
import util.AppUtils.dpToPx
import account.AccountHolder.formatCount
import price.PriceFormatter.formatPrice
import app.ticket2.IssuedTickets as IssuedTicketsRequest
import app.ticket2.Order as OrderRequest
import app.tickets.DistributorQrCodeFragment
import app.tickets.DistributorQrFormSheet
import app.distributor.DistributorRequestsFragment

/**
 * items is read by position on every call and is held by reference, so any change to it needs the
 * matching notify call before the list redraws.
 */
class DistributorTicketAdapter(
    val items: ArrayList<TicketListItem>,
    val listener: DistributorTicketListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so Ticket and Class are the only TicketListItem kinds it
        // must cover; for example, a Class at position 3 gives 2.
        return when (items[position]) {
            is Ticket -> 1
            is Class -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This dispatches on the holder type, and the cast of items[position] holds only because
        // onCreateViewHolder built this holder from the same item's view type.
        when (holder) {
            is TicketSummaryHolder -> {
                TicketBinder.bindTicket(
                    holder.binding,
                    items[position] as Ticket
                )
            }

            is TicketItemHolder -> {
                val item = items[position] as Class
                holder.state.run {
                    imageView.load(item.image) {
                        placeholder(R.drawable.placeholder)
                    }

                    line2View.text = formatPrice(item.price)
                    line1View.text = formatCount(item.issued)
                    line6View.text = formatCount(item.quota)
                    (secondDivider as TextView).text = item.status
                    titleView.text = item.invoiceText

                    // For example, a qr with requests = null hides firstDivider, since null counts
                    // as 0, while topPanel still shows because qr itself is present; with no qr,
                    // all three are hidden.
                    bottomPanel.isVisible = item.qr?.isApprovalRequired == true
                    firstDivider.isVisible = (item.qr?.requests ?: 0) > 0
                    topPanel.isVisible = item.qr != null

                    // Builds the QR code screen with the ticket id and this class id as arguments
                    // and puts it in the container on the back stack, so Back returns here;
                    // nothing happens if the fragment has no activity.
                    firstLabel.setOnClickListener {
                        val fragment = listener.fragment
                        val ticketId = fragment.viewModel.ticketId
                        val qrCodeFragment = DistributorQrCodeFragment().apply {
                            arguments = bundleOf(
                                "ticket-id" to ticketId,
                                "ticket-class-id" to item.id
                            )
                        }
                        fragment.activity?.let { activity ->
                            activity.supportFragmentManager.commit {
                                addToBackStack(null)
                                replace(R.id.container, qrCodeFragment)
                            }
                        }
                    }

                    // Uses the same flow for the requests screen, but its arguments use the
                    // issued-ticket key names.
                    secondLabel.setOnClickListener {
                        val fragment = listener.fragment
                        val ticketId = fragment.viewModel.ticketId
                        val requestsFragment = DistributorRequestsFragment().apply {
                            arguments = bundleOf(
                                "issued-ticket-class-id" to item.id,
                                "issued-ticket-id" to ticketId
                            )
                        }
                        fragment.activity?.let { activity ->
                            activity.supportFragmentManager.commit {
                                addToBackStack(null)
                                replace(R.id.container, requestsFragment)
                            }
                        }
                    }

                    // When qr is null, the format argument is null, so these three lines are still
                    // set for classes without QR details.
                    line3View.text =
                        root.context.getString(R.string.qr_balance, item.qr?.let { formatCount(it.quota) })
                    line5View.text =
                        root.context.getString(R.string.qr_sold, item.qr?.let { formatCount(it.sold) })
                    line4View.text =
                        root.context.getString(R.string.qr_requests, item.qr?.requests?.let { formatCount(it) })

                    // With stockAvailable at 0, the button stays visible when there is no qr, but
                    // it cannot be tapped.
                    val isStockAvailable = item.stockAvailable > 0
                    secondButton.apply {
                        isEnabled = isStockAvailable
                        isVisible = item.qr == null
                        setOnClickListener {
                            val fragment = listener.fragment
                            // QR_CODE classes take a quantity in a sheet limited to the
                            // available stock; other classes order right away.
                            if (item.assignment == AssignmentType.QR_CODE) {
                                // A submitted quantity runs distributeTicket in the view model's
                                // coroutine scope, so the work is not tied to this row's view.
                                val formSheet = DistributorQrFormSheet().apply {
                                    amount = item.stockAvailable
                                    // The quantity entered is handed out to this class.
                                    onSubmit = { quantity: Int ->
                                        fragment.viewModel.viewModelScope.launch {
                                            fragment.viewModel.distributeTicket(item, quantity)
                                        }
                                    }
                                    onDismissed = {
                                        fragment.loadingDialog = null
                                    }
                                }
                                // loadingDialog is set before the tag check, even when the sheet
                                // is not shown, and only onDismissed clears it again.
                                fragment.loadingDialog = formSheet
                                val childFragmentManager = fragment.childFragmentManager
                                // Avoid stacking a second form if one is already shown
                                if (childFragmentManager.findFragmentByTag("distributor-ticket-qr-form") == null) {
                                    formSheet.show(childFragmentManager, "distributor-ticket-qr-form")
                                }
                            } else {
                                // Classes that are not QR_CODE send an order command for this
                                // ticket and class; the command is skipped if the fragment is
                                // detached and has no context.
                                fragment.context?.let { context ->
                                    command(OrderRequest(context, fragment.viewModel.ticketId, item.id))
                                }
                            }
                        }
                    }

                    // Sends the issued-tickets command for this ticket and class, again only while
                    // the fragment has a context.
                    firstButton.setOnClickListener {
                        val fragment = listener.fragment
                        fragment.context?.let { context ->
                            command(
                                IssuedTicketsRequest(
                                    context,
                                    fragment.viewModel.ticketId,
                                    item.id
                                )
                            )
                        }
                    }

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> TicketSummaryHolder(
                ContentCardBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ).apply {
                    // Only summary cards get 20 dp start and end margins, which dpToPx converts to
                    // pixels.
                    root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        val marginOffset = dpToPx(20)
                        marginStart = marginOffset
                        marginEnd = marginOffset
                    }
                })

            2 -> TicketItemHolder(
                CardVariantBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> {
                // Any code other than 1 or 2 means getItemViewType and this method disagree.
                throw IllegalArgumentException("Unsupported view type $viewType")
            }
        }
    }
}
