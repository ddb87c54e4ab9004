/*
 * Matches IssuedTicket's ISSUED_TICKET_PATTERN and opens a DistributorIssuedTicketFragment for the
 * issued ticket whose id ends the URI path.
 */
package app.config

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.ticket.DistributorIssuedTicketFragment
import app.ticket2.IssuedTicket as IssuedTicketRequest
import com.google.android.gms.internal.measurement.X1_2

object IssuedTicketRoute: DeepLinkRoute() {
    private val screenKey = IssuedTicketRequest.ISSUED_TICKET_PATTERN
    override val pattern: Regex
        get() {
            return screenKey
        }

    override fun createFragment(context: Context, uri: Uri): Fragment {

        // The last path segment must be present and numeric, e.g. a path ending /42 gives 42;
        // otherwise the !! or toLong throws.
        val ticketId = uri.lastPathSegment!!.toLong()

        val fragment = DistributorIssuedTicketFragment()

        fragment.arguments = X1_2.d(
            "issued-ticket-id" to ticketId
        )

        return fragment
    }
}
