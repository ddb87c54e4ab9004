/*
 * Opens a photo detail screen for /app/photo/detail/<id> links, using the intent that
 * AppUtils.photoDetailIntent builds.
 */
package deeplink

import android.content.Context
import android.net.Uri
import ug.f_2 as PathPattern
import app.util2.AppUtils

object PhotoDetailLink : DeepLinkHandler() {
    private val PATTERN = PathPattern("/app/photo/detail/..*")
    override fun getPattern() = PATTERN

    /**
     * Segment 3 is the id, as in [app, photo, detail, 7]; a non-numeric id throws
     * NumberFormatException.
     */
    override fun handleLink(context: Context, uri: Uri) {
        context.startActivity(
            AppUtils.photoDetailIntent(
                context,
                uri.pathSegments[3].toLong(),
            )
        )
    }
}
