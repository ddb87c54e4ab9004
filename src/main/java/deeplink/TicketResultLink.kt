package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import dbl.play.ui.ticket.order.result.TicketTransactionResultActivity
import ug.f_2 as PathPattern

/** Opens a ticket payment's result; the screen reads the order from the link's "order_id". */
object TicketResultLink : DeepLinkHandler() {
    private val PATTERN = PathPattern("/app/event-ticket/result")
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        context.startActivity(Intent(context, TicketTransactionResultActivity::class.java).setData(uri))
    }
}
