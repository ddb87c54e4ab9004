/*
 * Describes the change-schedule-history screen as a route, pairing a companion path pattern with a
 * playback URI that appends the single "change-schedule-history" segment to the inherited baseUri.
 * Equality and hashing depend only on the context, so two instances on equal contexts match.
 */
package academy.route

import android.content.Context
import android.net.Uri
import routing.PathPattern

class ChangeScheduleHistory(val context: Context) : AcademyRoute(context, 0) {

    companion object {
        val pathPattern = PathPattern("/app/academy/change-schedule-history")
    }

    override val appContext: Context
        get() = context

    override val playbackUri: Uri
        get() {
            return baseUri.buildUpon().appendEncodedPath("change-schedule-history").build()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeScheduleHistory) return false

        if (context != other.context) return false

        return true
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }

    override fun toString(): String {
        return "ChangeScheduleHistory(context=$context)"
    }
}
