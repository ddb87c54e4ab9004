/*
 * Matches IssuedTickets' ISSUED_TICKETS_PATTERN and opens a DistributorHistoryFragment, passing it
 * the issued ticket id and the ticket class id read from the URI as arguments.
 */
package app.config

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.ticket.load.DistributorHistoryFragment
import app.ticket2.IssuedTickets as IssuedTicketsRequest
import com.google.android.gms.internal.measurement.X1_2

object IssuedTicketClassRoute: DeepLinkRoute() {
    private val screenKey = IssuedTicketsRequest.ISSUED_TICKETS_PATTERN
    override val pattern: Regex
        get() {
            return screenKey
        }

    override fun createFragment(context: Context, uri: Uri): Fragment {

        val pathSegments = uri.pathSegments
        // The second-to-last path segment, e.g. segments [a, 42, b] give 42; fewer than two
        // segments or a non-numeric value throws.
        val ticketId = pathSegments[pathSegments.size - 2].toLong()
        // A missing ticket_class parameter throws at the !!.
        val ticketClassId = uri.getQueryParameter("ticket_class")!!.toLong()

        val fragment = DistributorHistoryFragment()

        fragment.arguments = X1_2.d(
            "issued-ticket-class-id" to ticketClassId,
            "issued-ticket-id" to ticketId
        )

        return fragment
    }
}
