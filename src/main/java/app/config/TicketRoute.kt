/*
 * Matches Ticket's RESERVE_PATTERN and opens a DistributorTicketFragment for the ticket whose id
 * is the last URI path segment.
 */
package app.config

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.ticket2.Ticket as ReserveTicketRequest
import com.google.android.gms.internal.measurement.X1_2
import distributor.ticket.DistributorTicketFragment

object TicketRoute: DeepLinkRoute() {
    private val screenKey = ReserveTicketRequest.RESERVE_PATTERN
    override val pattern: Regex
        get() {
            return screenKey
        }

    override fun createFragment(context: Context, uri: Uri): Fragment {

        // pathSegments holds that last segment parsed as a Long, e.g. 42 for a path ending /42; a
        // missing or non-numeric segment throws.
        val pathSegments = uri.lastPathSegment!!.toLong()

        val fragment = DistributorTicketFragment()

        fragment.arguments = X1_2.d(
            "ticket-id" to pathSegments
        )

        return fragment
    }
}
