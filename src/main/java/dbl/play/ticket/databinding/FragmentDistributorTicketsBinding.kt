package dbl.play.ticket.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding3.BankOptionBinding

/** The views of layout fragment_distributor_tickets, in the order DistributorTicketsBinder.kt passes them. */
class FragmentDistributorTicketsBinding(
    private val rootView: View,
    @JvmField val emptyContainer: BankOptionBinding,
    @JvmField val rvTickets: RecyclerView,
    @JvmField val srlRefresh: SwipeRefreshLayout
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): FragmentDistributorTicketsBinding = dbl.play.ticket.presentation.distributor.list.DistributorTicketsBinder.invoke(view)
    }
}
