package academy.route

import android.content.Context
import android.net.Uri
import routing.PathPattern

/**
 * Routes to one news article, keyed by a numeric id and optionally tagged with a source.
 * playbackUri yields baseUri + news/<id> and adds source as an escaped query parameter when it is
 * present. context, id and source all decide equality and the hash.
 */
class NewsDetail(val id: Long, val context: Context, val source: String?) : AcademyRoute(context, 0) {

    companion object {
        val pathPattern = PathPattern("/app/academy/news/[0-9]+")
    }

    override val appContext: Context
        get() = context

    override val playbackUri: Uri
        get() {
            // The id segment comes from toString, so id 31 gives news/31, and the companion
            // pattern writes this segment as [0-9]+.
            val builder = baseUri.buildUpon()
                .appendEncodedPath("news")
                .appendEncodedPath(id.toString())

            // Without a source the URI ends at the id, and source "push" turns it into
            // news/31?source=push.
            if (source != null) {
                builder.appendQueryParameter("source", source)
            }

            return builder.build()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsDetail) return false

        if (context != other.context) return false
        if (id != other.id) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + id.hashCode()
        // A null source adds 0: a context hash h and id 31 give 31*(31h+31).
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NewsDetail(context=$context, id=$id, source=$source)"
    }
}
