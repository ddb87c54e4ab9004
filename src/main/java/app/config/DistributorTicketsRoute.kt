/*
 * Deep-link route whose pattern is the regex of TicketListRoute.listPath; every match opens a new
 * DistributorTicketsFragment, with the context and URI left unread and no arguments set.
 */
package app.config

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.ticket2.TicketListRoute
import dbl.play.ticket.presentation.distributor.list.DistributorTicketsFragment

object DistributorTicketsRoute: DeepLinkRoute() {
    private val screenKey = TicketListRoute.listPath
    override val pattern: Regex
        get() {
            return screenKey.regex
        }

    override fun createFragment(context: Context, uri: Uri): Fragment {
        return DistributorTicketsFragment()
    }
}
