/*
 * A route to a list of topics filtered by a status id. Its URI appends a topics segment, a status
 * parameter and an optional title to the base from uriLazy, and equality covers context, statusId
 * and title.
 */
package app.route

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri
import routing.PathPattern

/**
 * statusId comes before context here, unlike TopicRoute, so positional constructor calls must
 * follow this order.
 */
class TopicsRoute(
    /**
     * Status id, sent as the status query parameter.
     */
    private val statusId: Long,
    private val context: Context,
    val title: String?,
) : AcademyRoute(context, 6) {

    override val appContext: Context
        get() = context

    /**
     * appendQueryParameter percent-encodes the title, and the title is omitted when null. For
     * example, statusId 3 with title "Top picks" gives base/topics?status=3&title=Top%20picks.
     */
    override val playbackUri: Uri
        get() = uriLazy.value.buildUpon()
            .appendEncodedPath("topics")
            .appendQueryParameter("status", statusId.toString()).also { builder ->
                title?.let { builder.appendQueryParameter("title", it) }
            }.build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsRoute) return false
        if (context != other.context) return false
        if (statusId != other.statusId) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + statusId.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Topics(context=$context, statusId=$statusId, title=$title)"
    }

    companion object {
        val PATH = PathPattern("/app/vote/topics")
    }
}
