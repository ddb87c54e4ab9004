/*
 * Describes the academy news list as a route, pairing a companion path pattern with a playback URI
 * that appends "news" to the inherited baseUri. Only the context takes part in equality and
 * hashing.
 */
package academy.route

import android.content.Context
import android.net.Uri
import routing.PathPattern

class News2(val context: Context) : AcademyRoute(context, 0) {

    companion object {
        val pathPattern = PathPattern("/app/academy/news")
    }

    override val appContext: Context
        get() = context

    override val playbackUri: Uri
        get() {
            return baseUri.buildUpon().appendEncodedPath("news").build()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is News2) return false

        if (context != other.context) return false

        return true
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }

    override fun toString(): String {
        return "News(context=$context)"
    }
}
