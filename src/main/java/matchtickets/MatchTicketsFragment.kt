package matchtickets

import android.view.View
import app.encoder.RoomRequestViewModel
import app.list2.TicketsFragment
import app.team.detail.TeamPresenter
import callback.DataCallback
import com.bumptech.glide.e_2
import dbl.play.model.ticket.MyTicket
import dbl.play.model.ticket.TicketRepository
import network.NetworkUtils

/**
 * The ticket tabs' second tab, my tickets: the user's ticket transactions grouped by status (TicketRepository.myTickets,
 * shown by RoomRequestViewModel kind 7), in the ticket list's layout without its filters. The list comes whole, in one
 * request, and a refresh loads it anew.
 */
class MatchTicketsFragment : TicketsFragment() {
    private val myTicketsPresenter = TeamPresenter(this)

    override fun loadFilters() {
        listOf(searchField, ticketList, periodSpinner, citySpinner).forEach { it.visibility = View.GONE }
        presenter = myTicketsPresenter
        loadCurrentPage()
    }

    override fun loadCurrentPage() {
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            e_2.N(requireContext())
            return
        }
        setRefreshing(true)
        @Suppress("UNCHECKED_CAST")
        myTicketsPresenter.addCall(TicketRepository.myTickets(RoomRequestViewModel(7, myTicketsPresenter) as DataCallback<List<MyTicket>>))
    }

    override fun isPaginated(): Boolean = false
}
