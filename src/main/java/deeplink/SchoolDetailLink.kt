/*
 * Opens SchoolDetailTabActivity for links that match the pattern shared with SchoolLink. The last
 * path segment is passed as a Long id, along with an optional source query parameter.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import dbl.play.ui.school.detail.SchoolDetailTabActivity
import app.deeplink2.SchoolLink
import ug.f_2 as PathPattern

object SchoolDetailLink : DeepLinkHandler() {
    private val PATTERN = PathPattern(SchoolLink.PATH_PATTERN.pattern)
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        // A missing last segment ends handling silently, but a non-numeric one throws
        // NumberFormatException.
        val id = uri.lastPathSegment?.toLong() ?: return
        val source = uri.getQueryParameter("source")
        context.startActivity(
            Intent(context, SchoolDetailTabActivity::class.java).apply {
                putExtra("id", id)
                // The extra is added only when the query has source, so the activity otherwise
                // finds no source extra.
                if (source != null) putExtra("source", source)
            }
        )
    }
}
