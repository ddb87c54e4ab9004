/*
 * Opens the news tab screen for /app/news links, passing the label "Link" and ignoring the rest of
 * the URI.
 */
package deeplink

import android.content.Context
import android.net.Uri
import dbl.play.ui.news.NewsTabActivity
import ug.f_2 as PathPattern

object NewsLink : DeepLinkHandler() {
    private val PATTERN = PathPattern("/app/news")
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        context.startActivity(NewsTabActivity.newIntent(context, "Link"))
    }
}
