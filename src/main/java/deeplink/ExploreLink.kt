/*
 * Opens the explore screen for a link whose path is "/app/explore"; nothing from the link is
 * passed to the screen.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import dbl.play.ui.explore.ExploreActivity
import ug.f_2 as PathPattern

object ExploreLink : DeepLinkHandler() {
    private val PATTERN = PathPattern("/app/explore")
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        context.startActivity(Intent(context, ExploreActivity::class.java))
    }
}
