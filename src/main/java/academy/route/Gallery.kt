package academy.route

import android.content.Context
import android.net.Uri
import routing.PathPattern

/**
 * Routes to the gallery overview, optionally tagged with a source. playbackUri appends "gallery"
 * to baseUri and adds source as an escaped query parameter only when it is non-null. equals and
 * hashCode both cover context and source.
 */
class Gallery(val context: Context, val source: String?) : AcademyRoute(context, 0) {

    companion object {
        val pathPattern = PathPattern("/app/academy/gallery")
    }

    override val appContext: Context
        get() = context

    override val playbackUri: Uri
        get() {
            val builder = baseUri.buildUpon().appendEncodedPath("gallery")

            // A null source keeps the URI at baseUri + gallery, and "menu" gives baseUri +
            // gallery?source=menu.
            if (source != null) {
                builder.appendQueryParameter("source", source)
            }

            return builder.build()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Gallery) return false

        if (context != other.context) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        // A null source contributes 0, giving 31h for a context hash h.
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Gallery(context=$context, source=$source)"
    }
}
