/*
 * Matches the path from SearchRoute and opens the search screen without passing anything from the
 * URI.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import dbl.play.ui.search.SearchActivity
import app.deeplink2.SearchRoute

object SearchLink : DeepLinkHandler() {
    private val PATTERN = SearchRoute.PATH
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        context.startActivity(Intent(context, SearchActivity::class.java))
    }
}
