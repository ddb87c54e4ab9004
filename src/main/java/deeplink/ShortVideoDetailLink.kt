/*
 * Opens the short video detail screen for /app/short-video/detail/<id>, using the intent from
 * helpers.ViewFinder.
 */
package deeplink

import android.content.Context
import android.net.Uri
import helpers.ViewFinder
import ug.f_2 as PathPattern

object ShortVideoDetailLink : DeepLinkHandler() {
    private val PATTERN = PathPattern("/app/short-video/detail/..*")
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        // For /app/short-video/detail/15, index 3 of the segments gives 15; a non-numeric id
        // throws NumberFormatException.
        val id = uri.pathSegments[3].toLong()
        context.startActivity(
            ViewFinder.shortVideoDetailIntent(
                context,
                id,
            )
        )
    }
}
