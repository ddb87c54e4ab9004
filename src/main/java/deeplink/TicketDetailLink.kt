package deeplink

import android.content.Context
import android.net.Uri
import dbl.play.ui.ticket.detail.TicketDetailActivity
import ug.f_2 as PathPattern

/** Opens the ticket class whose id ends the link, as "/app/event-ticket/7". */
object TicketDetailLink : DeepLinkHandler() {
    private val PATTERN = PathPattern("/app/event-ticket/[0-9]+")
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        context.startActivity(TicketDetailActivity.createIntent(context, uri.pathSegments[2].toLong()))
    }
}
