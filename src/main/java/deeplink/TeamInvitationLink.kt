/*
 * Handles /app/team/invitation. Logged-in users go to MyTeamActivity with source "Link", and
 * others go to LoginActivity; the URI's path and query are not read.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import prefs.AuthSessionManager as AuthSession
import dbl.play.ui.auth.login.LoginActivity
import dbl.play.ui.team.myteam.MyTeamActivity
import ug.f_2 as PathPattern

object TeamInvitationLink : DeepLinkHandler() {
    private val PATTERN = PathPattern("/app/team/invitation")
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        context.startActivity(
            if (AuthSession.isLoggedIn()) Intent(context, MyTeamActivity::class.java).apply {
                putExtra("source", "Link")
            } else Intent(context, LoginActivity::class.java)
        )
    }
}
