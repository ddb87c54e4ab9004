/*
 * Ticket list screen with event, period, city and text-search filters over a paginated list. Once
 * the view exists, a LeaderboardPresenter is set up and loadFilters requests the three filter
 * lists. loadCurrentPage then sends the current page and filter values to
 * TicketRepository.tickets. An Event item chosen through onItemAction becomes the event filter and
 * reloads from page 1, while any other item is taken as a Ticket and opens its detail screen; both
 * cases are passed to logEvent.
 */
package app.list2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.encoder.RoomRequestViewModel as ActionDispatcher
import app.encoder.MultiCallback
import callback.DataCallback
import app.ui.list.BaseListFragment
import app.ui.list.ItemActionListener
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.X1_2
import dbl.play.R
import dbl.play.model.data.City
import dbl.play.model.data.FilterPeriod
import dbl.play.model.match.Event
import dbl.play.model.ticket.Ticket
import dbl.play.model.ticket.TicketRepository
import dbl.play.ui.ticket.detail.TicketDetailActivity
import dbl.play.ui.widget.DynamicWidthSpinner
import store.shipping.ui.EditorActionListener
import network.NetworkUtils
import ui.quest.leaderboard.LeaderboardPresenter

open class TicketsFragment: BaseListFragment(), ItemActionListener {
    lateinit var ticketsPresenter: LeaderboardPresenter
    lateinit var ticketList: RecyclerView
    lateinit var periodSpinner: DynamicWidthSpinner
    lateinit var citySpinner: DynamicWidthSpinner
    lateinit var searchField: EditText

    @JvmField var eventItems: List<*>? = null
    /**
     * Set by onItemAction when an Event is chosen and read by loadCurrentPage and
     * TicketFilterListener; null means no event is selected.
     */
    @JvmField var selectedEvent: Event? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_tickets, container, false)
        swipeRefresh = v.findViewById(R.id.swipeRefreshLayout)

        searchField = v.findViewById(R.id.searchField)

        ticketList = v.findViewById(R.id.ticketList)
        periodSpinner = v.findViewById(R.id.eventSpinner)
        citySpinner = v.findViewById(R.id.citySpinner)

        // This is a different view from ticketList, which gets its own horizontal layout manager
        // in onViewCreated.
        recyclerView = v.findViewById(R.id.refreshList)
        attachEmptyView(v.findViewById(R.id.emptyView))

        emptyState.setImage(R.drawable.no_information)

        return v
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Horizontal, unlike the vertical manager that createLayoutManager returns.
        ticketList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        ticketList.addOnItemTouchListener(ParentTouchInterceptor(this))

        searchField.setOnEditorActionListener(EditorActionListener(1, this))

        // The presenter must exist and have this fragment as its view before loadFilters runs,
        // because loadFilters casts ticketsPresenter.view to TicketsFragment; calling it earlier
        // would hit an uninitialized lateinit.
        ticketsPresenter = LeaderboardPresenter()
        ticketsPresenter.view = this
        presenter = ticketsPresenter
        loadFilters()
    }

    /** What the page loads once its view is made: the filter lists, after which loadCurrentPage loads the tickets. */
    open fun loadFilters() {
        // With no network, e_2.N is called with the context and nothing is requested, so
        // refreshing is never switched on.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            e_2.N(requireContext())
            return
        }

        (ticketsPresenter.view as TicketsFragment).setRefreshing(true)

        // Three separate requests, each registered with the presenter through addCall and each
        // answered by its own callback bound to that presenter.
        ticketsPresenter.addCall(
            TicketRepository.eventsFilter(RequestCallback(ticketsPresenter, 0))
        )

        ticketsPresenter.addCall(
            TicketRepository.periodsFilter(ActionDispatcher(6, ticketsPresenter) as DataCallback<List<FilterPeriod>>)
        )

        ticketsPresenter.addCall(
            TicketRepository.citiesFilter(MultiCallback(4, ticketsPresenter) as DataCallback<List<City>>)
        )
    }

    override fun loadCurrentPage() {
        // This uses the same network guard as loadFilters, so with no connection the current page
        // and filters stay untouched.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            e_2.N(requireContext())
            return
        }

        // If either spinner has no selection, the call ends without sending a request.
        val period = periodSpinner.selectedItem as FilterPeriod?
        val city = citySpinner.selectedItem as City?

        if (period == null || city == null) {
            return
        }

        val fromDate = period.startDate
        val toDate = period.endDate

        // Null when no event is selected; otherwise the event's Int id is widened to Long.
        val eventId = selectedEvent?.let { it.id.toLong() }

        // City id 0 is sent as null, e.g. id 0 gives null and id 5 gives 5L.
        val cityId = if (city.id != 0) city.id.toLong() else null

        val searchQuery = searchField.text.toString()

        (ticketsPresenter.view as TicketsFragment).setRefreshing(true)
        // page comes from the base list. A new filter needs page reset to 1 first, as onItemAction
        // and TicketFilterListener do. The callback is the same RequestCallback type as the events
        // filter's, with 1 instead of 0.
        ticketsPresenter.addCall(
            TicketRepository.tickets(page, fromDate, toDate, eventId, cityId, searchQuery, RequestCallback(ticketsPresenter, 1))
        )
    }

    override fun isPaginated(): Boolean = true

    final override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    final override fun onItemAction(position: Int, view: View?, item: Any?) {
        when (item) {
            is Event -> {
                // Stored before the reload so that loadCurrentPage filters by this event.
                selectedEvent = item

                page = 1
                loadCurrentPage()

                // Without a selected city, e.g. before the city filter has loaded, nothing is
                // logged.
                val city = citySpinner.selectedItem as City? ?: return

                val params = Bundle()

                params.putInt("event_id", item.id)
                params.putString("event_name", item.name)
                params.putInt("city_id", city.id)
                params.putString("city_name", city.name)

                val analytics = c_2.a
                analytics.logEvent("ticket_filter", params)
            }

            else -> {
                // Every item that is not an Event is treated as a Ticket, so any other type throws
                // ClassCastException here.
                val ticket = item as Ticket
                startActivity(TicketDetailActivity.createIntent(requireContext(), ticket.id))

                // Opening a ticket is logged under ticket_item_view with its id and name, after
                // the detail activity has been started.
                val params = X1_2.d(
                    "ticket_id" to ticket.id,
                    "ticket_name" to ticket.name
                )

                val analytics = c_2.a
                analytics.logEvent("ticket_item_view", params)
            }
        }
    }
}
