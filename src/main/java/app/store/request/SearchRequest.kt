/*
 * Describes the store search route, whose playbackUri is the inherited defaultUri with a search
 * segment appended and no query parameters.
 */
package app.store.request

import android.content.Context
import android.net.Uri
import academy.route.AcademyRoute
import ug.f_2 as PathPattern

data class SearchRequest(
    val context: Context,
) : AcademyRoute(context, 4) {

    /**
     * The getter computes the value on every read rather than storing it.
     */
    override val playbackUri: Uri get() {
        val buildUri = defaultUri
            .buildUpon()
            .appendEncodedPath("search")
            .build()
        return buildUri
    }

    override fun toString(): String = "Search(context=$context)"

    companion object {
        @JvmField
        val SEARCH_PATH = PathPattern("/app/store/search")
    }
}
