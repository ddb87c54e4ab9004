package deeplink

import android.content.Context
import android.net.Uri
import dbl.play.ui.ticket.TicketTabActivity
import ug.f_2 as PathPattern

/** Opens the ticket tabs on the first tab, the tickets on sale (MyTicketLink opens the second). */
object TicketLink : DeepLinkHandler() {
    private val PATTERN = PathPattern("/app/event-ticket")
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        context.startActivity(TicketTabActivity.createIntent(context, 0))
    }
}
