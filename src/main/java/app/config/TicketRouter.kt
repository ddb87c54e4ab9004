/*
 * Ticket deep-link handler that gives its base DeepLinkHandler a path prefix, five accepted routes
 * and an Intent that opens TicketActivity with the link as its data.
 */
package app.config

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkRoute
import dbl.play.ticket.presentation.TicketActivity

class TicketRouter(
    context: Context
): DeepLinkHandler(context) {

    /**
     * TicketPathProvider is the lazy initializer, so the prefix is built once, on the first read
     * of pathPrefix; a non-String result fails the cast below.
     */
    private val schemeLazy = lazy(TicketPathProvider())

    override val pathPrefix: String get() = schemeLazy.value as String

    private val routes = setOf(
        IssuedTicketRoute,
        IssuedTicketClassRoute,
        TicketClassRoute,
        TicketRoute,
        DistributorTicketsRoute
    )

    override val authorizedPaths: Set<DeepLinkRoute>
        get() {
            return routes
        }

    override fun createIntent(uri: Uri) = Intent(context, TicketActivity::class.java).apply {
        data = uri
    }
}
