/*
 * Shows distributor tickets in a dialog as a paged list with pull to refresh, and opens a ticket
 * through BasePlayerController when it is tapped. onCreate loads the Koin modules before the view
 * model delegate is first read. onViewCreated then wires the refresh layout and the RecyclerView.
 * The scroll listener asks the view model for currentPage + 1, while a refresh resets that
 * listener and reloads page 1. renderState first hands any ticket list to the adapter, then sets
 * the spinner and the empty view from the status.
 */
package dbl.play.ticket.presentation.distributor.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dbl.play.ticket.R
import dbl.play.ticket.databinding.FragmentDistributorTicketsBinding
import app.util.viewBinding
import toast.showToast
import koin.KoinModules
import app.mvi.MviDialogFragment
import app.deeplink.BasePlayerController
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.paging.EndlessScrollListener
import app.ticket2.Ticket as ReserveTicketRequest
import app.ticket.DistributorTicketState
import ui.bindIconAndText
import ui.hideScrollView
import ui.showScrollView
import util.AppUtils

internal class DistributorTicketsFragment :
    MviDialogFragment<DistributorTicketsViewModel, DistributorTicketsState, DistributorTicketItem>() {
    override val viewModel: DistributorTicketsViewModel by viewModel()

    private val binding by viewBinding(FragmentDistributorTicketsBinding::bind)

    /**
     * Created in setupTickets, so it stays null until onViewCreated has run.
     */
    private var ticketsAdapter: TicketsAdapter? = null
    /**
     * Kept so that a refresh can reset it. It is null until setupTickets runs.
     */
    private var scrollListener: EndlessScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.loadKoinModules(KoinModules.get())
    }

    /**
     * The viewBinding delegate binds to this inflated view, so binding can be used only from
     * onViewCreated on.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_tickets, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRefresh()
        setupTickets()
    }

    override fun renderEvent(event: DistributorTicketItem) {
        // Only Toast events are handled. Any other event type throws.
        when (event) {
            is Toast -> context?.let { showToast(0, it, event.message) }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun renderState(state: DistributorTicketsState) {
        // The list is applied before the status. With tickets present and an Empty status,
        // renderTickets shows the list and renderEmpty then hides it again, so the empty view
        // wins.
        state.tickets?.run { renderTickets(this) }
        when (val status = state.status) {
            // idleState stops the spinner, and initialState starts it and hides the empty
            // container.
            DistributorTicketState.idleState -> renderLoading(false)

            DistributorTicketState.initialState -> renderLoading(true)

            is Empty -> {
                renderLoading(false)
                renderEmpty(status.message)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    // region view update {

    private fun renderEmpty(message: String?) = with(binding) {
        rvTickets.visibility = View.GONE
        emptyContainer.showScrollView()
        emptyContainer.bindIconAndText(R.drawable.im_plate, message)
    }

    private fun renderLoading(isLoading: Boolean) = with(binding) {
        srlRefresh.isRefreshing = isLoading
        // Starting a load hides the empty view. Stopping one leaves the empty view's visibility as
        // it was.
        if (isLoading) {
            emptyContainer.hideScrollView()
        }
    }

    private fun renderTickets(tickets: List<Ticket>) {
        // Before setupTickets the adapter is null, so nothing is submitted, but the list is still
        // made visible.
        ticketsAdapter?.submitList(tickets)
        binding.rvTickets.visibility = View.VISIBLE
        binding.emptyContainer.hideScrollView()
    }

    private fun setupRefresh() = with(binding) {
        srlRefresh.run {
            setColorSchemeResources(R.color.redColor)
            setOnRefreshListener { onRefreshRequested(this@DistributorTicketsFragment) }
        }
    }

    private fun setupTickets() = with(binding) {
        rvTickets.run {
            ticketsAdapter = TicketsAdapter(onItemClick = ::navigateToTicket)
            adapter = ticketsAdapter

            // pagination
            val layoutManager = layoutManager!!
            scrollListener = EndlessScrollListener(layoutManager) {
                // Requests the page after the one in the current state: with currentPage 2, page 3
                // is loaded.
                viewModel.loadTickets(viewModel.currentState.currentPage + 1)
            }
            scrollListener?.run(::addOnScrollListener)
        }
    }

    private fun navigateToTicket(ticket: Ticket) {
        // Nothing is sent while the fragment has no context.
        context?.also { BasePlayerController.sendCommand(ReserveTicketRequest(it, ticket.id)) }
    }

    // endregion view update }

    companion object {
        /** A pull to refresh, also reached through ActionDispatcher (kind 3). */
        @JvmStatic
        fun onRefreshRequested(fragment: DistributorTicketsFragment) = with(fragment) {
            // A null listener skips the reset, but page 1 is still requested.
            scrollListener?.reset()
            viewModel.loadTickets(1)
        }
    }
}
