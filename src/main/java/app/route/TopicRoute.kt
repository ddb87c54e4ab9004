/*
 * A route to one topic. Its URI is the shared base from uriLazy plus the id as a path segment and
 * optional nominee, theme and source query parameters, and equality and hash cover every
 * constructor field.
 */
package app.route

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri
import routing.PathPattern

class TopicRoute(
    private val context: Context,
    /**
     * Topic id, appended to the path.
     */
    val id: Long,
    /**
     * Candidate id, sent as the nominee query parameter.
     */
    val candidateId: Long? = null,
    /**
     * Theme, sent as the theme query parameter.
     */
    val theme: String? = null,
    val source: String? = null,
) : AcademyRoute(context, 6) {

    override val appContext: Context
        get() = context

    /**
     * Each read builds a fresh Uri from a copy of the cached base, so the base itself is never
     * changed. For example, id 42, candidateId 7 and source "push" give
     * base/42?nominee=7&source=push.
     */
    override val playbackUri: Uri
        get() = uriLazy.value.buildUpon()
            .appendEncodedPath(id.toString()).also { builder ->
                candidateId?.let { builder.appendQueryParameter("nominee", it.toString()) }
                theme?.let { builder.appendQueryParameter("theme", it) }
                source?.let { builder.appendQueryParameter("source", it) }
            }.build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicRoute) return false
        if (context != other.context) return false
        if (id != other.id) return false
        if (candidateId != other.candidateId) return false
        if (theme != other.theme) return false
        if (source != other.source) return false
        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (candidateId?.hashCode() ?: 0)
        result = 31 * result + (theme?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Topic(context=$context, id=$id, candidateId=$candidateId, theme=$theme, source=$source)"
    }

    companion object {
        /**
         * Accepts only a run of digits after /app/vote/, the same segment playbackUri writes for a
         * non-negative id.
         */
        val PATH_PATTERN = PathPattern("/app/vote/[0-9]+")
    }
}
