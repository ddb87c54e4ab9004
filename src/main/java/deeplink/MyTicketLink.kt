/*
 * Routes /app/myticket links to the ticket tab screen, created with argument 1, when the user is
 * logged in, and to the login screen otherwise; the URI itself is not read.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import prefs.AuthSessionManager as AuthSession
import dbl.play.ui.auth.login.LoginActivity
import dbl.play.ui.ticket.TicketTabActivity
import ug.f_2 as PathPattern

object MyTicketLink : DeepLinkHandler() {
    private val PATTERN = PathPattern("/app/myticket")
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        context.startActivity(
            if (AuthSession.isLoggedIn())
                TicketTabActivity.createIntent(context, 1)
            else Intent(context, LoginActivity::class.java)
        )
    }
}
