/*
 * Builds a search link: the base from uriLazy, then search, then the id as a segment, with a
 * source query parameter only when source is set.
 */
package app.deeplink2

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri

data class SchoolLink(
    val context: Context,
    private val id: Long,
    val source: String? = null
) : AcademyRoute(context, 2) {

    override val playbackUri: Uri
        get() {
            return uriLazy.value
                .buildUpon()
                .appendEncodedPath("search")
                .appendEncodedPath(id.toString())
                .apply {
                    source?.let {
                        appendQueryParameter("source", it)
                    }
                }
                .build()
        }

    companion object {
        /**
         * Matches a signed decimal id, such as /app/search/-12.
         */
        val PATH_PATTERN = Regex("/app/search/-?[0-9]+")
    }
}
