/*
 * Opens the live stream screen for a "/app/livestream" link with the extra source set to "Link";
 * the link's own query is not passed on.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import dbl.play.ui.livestream.LiveStreamActivity
import ug.f_2 as PathPattern

object LiveStreamLink : DeepLinkHandler() {
    private val PATTERN = PathPattern("/app/livestream")
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        context.startActivity(Intent(context, LiveStreamActivity::class.java).putExtra("source", "Link"))
    }
}
