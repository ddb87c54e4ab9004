/*
 * Matches Order's ORDER_PATTERN and opens a DistributorTicketOrderFragment, handing it a ticket id
 * and a ticket class id read from the URI.
 */
package app.config

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.ticket2.Order as OrderRequest
import com.google.android.gms.internal.measurement.X1_2
import ticket.distributor.DistributorTicketOrderFragment

object TicketClassRoute: DeepLinkRoute() {
    private val screenKey = OrderRequest.ORDER_PATTERN
    override val pattern: Regex
        get() {
            return screenKey
        }

    override fun createFragment(context: Context, uri: Uri): Fragment {

        val pathSegments = uri.pathSegments
        // The second-to-last path segment, so a path ending 42/x gives 42; a non-numeric value
        // throws.
        val ticketId = pathSegments[pathSegments.size - 2].toLong()
        // This route reads the class parameter, not ticket_class, and throws when it is absent.
        val ticketClassId = uri.getQueryParameter("class")!!.toLong()

        val fragment = DistributorTicketOrderFragment()

        fragment.arguments = X1_2.d(
            "ticket-id" to ticketId,
            "ticket-class-id" to ticketClassId
        )

        return fragment
    }
}
