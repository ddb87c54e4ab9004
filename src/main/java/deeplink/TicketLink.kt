package deeplink

import android.content.Context
import android.net.Uri
import app.config.TicketPathProvider
import dbl.play.ui.ticket.TicketTabActivity
import ug.f_2 as PathPattern

/** Opens the ticket tabs on the first tab, the tickets on sale (MyTicketLink opens the second). */
object TicketLink : DeepLinkHandler() {
    private val PATTERN = PathPattern(TicketPathProvider().invoke() as String)
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        context.startActivity(TicketTabActivity.createIntent(context, 0))
    }
}
