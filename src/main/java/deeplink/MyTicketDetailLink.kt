/*
 * Handles links whose path matches /app/myticket/<id>/view. A logged-in user sees that ticket's
 * detail, and anyone else gets the login screen.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import prefs.AuthSessionManager as AuthSession
import dbl.play.ui.auth.login.LoginActivity
import dbl.play.ui.ticket.myticket.detail.MyTicketDetailActivity
import ug.f_2 as PathPattern

object MyTicketDetailLink : DeepLinkHandler() {
    private val PATTERN = PathPattern("/app/myticket/.+/view")
    override fun getPattern() = PATTERN

    /**
     * For /app/myticket/42/view the segments are [app, myticket, 42, view], so size - 2 picks 42;
     * a non-numeric id makes toLong throw NumberFormatException.
     */
    override fun handleLink(context: Context, uri: Uri) {
        // The ticket id is the segment just before the trailing "view".
        val ticketId = uri.pathSegments[uri.pathSegments.size - 2].toLong()
        // Login state is checked when the link is handled; a logged-out user lands on
        // LoginActivity without the ticket id.
        context.startActivity(
            if (AuthSession.isLoggedIn())
                MyTicketDetailActivity.createIntent(context, ticketId)
            else Intent(context, LoginActivity::class.java)
        )
    }
}
