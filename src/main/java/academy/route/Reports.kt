package academy.route

import android.content.Context
import android.net.Uri
import routing.PathPattern

/**
 * Routes to the reports screen, with defaultTab able to add a "default" query parameter to the
 * playback URI built from baseUri + report. equals and hashCode cover context and defaultTab.
 */
class Reports(val context: Context) : AcademyRoute(context, 0) {

    /**
     * A read-only property set to null at construction, so each instance keeps the same value for
     * its whole lifetime.
     */
    val defaultTab: String? = null

    companion object {
        val pathPattern = PathPattern("/app/academy/report")
    }

    override val appContext: Context
        get() = context

    override val playbackUri: Uri
        get() {
            val builder = baseUri.buildUpon().appendEncodedPath("report")

            // A null defaultTab leaves the URI at baseUri + report, and a value "weekly" would
            // give report?default=weekly.
            if (defaultTab != null) {
                builder.appendQueryParameter("default", defaultTab)
            }

            return builder.build()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Reports) return false

        if (context != other.context) return false
        if (defaultTab != other.defaultTab) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        // A null defaultTab adds 0, so the result is 31 times the context hash.
        result = 31 * result + (defaultTab?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Reports(context=$context, defaultTab=$defaultTab)"
    }
}
