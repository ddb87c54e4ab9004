/*
 * Sends links whose path matches EventRoute.PATH to the event registration screen.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink2.EventRoute
import dbl.play.ui.event.EventRegistrationActivity

/** Opens the event registration list. */
object EventRegistrationLink : DeepLinkHandler() {
    override fun getPattern() = EventRoute.PATH

    override fun handleLink(context: Context, uri: Uri) {
        // Nothing from the link, neither id nor query, is passed to the screen.
        context.startActivity(Intent(context, EventRegistrationActivity::class.java))
    }
}
