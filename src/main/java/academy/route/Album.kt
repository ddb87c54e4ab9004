/*
 * Routes to one gallery album, identified by a numeric id and optionally tagged with a source.
 * playbackUri appends gallery/<id> to baseUri and adds source as a query parameter only when it is
 * present. equals and hashCode both cover context, id and source, so they agree on which routes
 * are the same.
 */
package academy.route

import android.content.Context
import android.net.Uri
import routing.PathPattern

class Album(val id: Long, val context: Context, val source: String?) : AcademyRoute(context, 0) {

    companion object {
        val pathPattern = PathPattern("/app/academy/gallery/[0-9]+")
    }

    override val appContext: Context
        get() = context

    override val playbackUri: Uri
        get() {
            // The id goes through toString into a path segment, so id 7 yields the segment "7".
            val builder = baseUri.buildUpon().appendEncodedPath("gallery").appendEncodedPath(id.toString())

            // A null source leaves the query off: id 7 gives baseUri + gallery/7, while source
            // "home" gives baseUri + gallery/7?source=home, with the value escaped by
            // appendQueryParameter.
            if (source != null) {
                builder.appendQueryParameter("source", source)
            }

            return builder.build()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Album) return false

        if (context != other.context) return false
        if (id != other.id) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + id.hashCode()
        // A null source adds 0, so a context hash h and id 7 give 31*(31h+7).
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Album(context=$context, id=$id, source=$source)"
    }
}
