/*
 * Builds a FragmentDistributorTicketsBinding from an inflated root view. It looks up the bank
 * option child and the tickets RecyclerView, and throws a NullPointerException naming the first of
 * them that is absent. The root itself must be a SwipeRefreshLayout.
 */
package dbl.play.ticket.presentation.distributor.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding3.BankOptionBinding
import dbl.play.ticket.R
import dbl.play.ticket.databinding.FragmentDistributorTicketsBinding

object DistributorTicketsBinder : (View) -> FragmentDistributorTicketsBinding {
    override fun invoke(view: View): FragmentDistributorTicketsBinding {
        // Remembers which required child was missing for the error message
        var id = R.id.bank_option
        val bankOption = ViewBindings.findChildViewById<View>(view, R.id.bank_option)
        if (bankOption != null) {
            val bankOptionBinding = BankOptionBinding.bind(bankOption)
            val rvTickets = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_tickets)
            if (rvTickets != null) {
                // The cast throws ClassCastException if the root is not a SwipeRefreshLayout.
                val layout = view as SwipeRefreshLayout
                // The same root is passed as both the first and the last argument.
                return FragmentDistributorTicketsBinding(layout, bankOptionBinding, rvTickets, layout)
            }
            // Reached only when bank_option exists but rv_tickets does not, so the error then
            // names rv_tickets.
            id = R.id.rv_tickets
        }
        // getResourceName gives the full "package:type/entry" form for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
