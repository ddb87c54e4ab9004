/*
 * Describes the reschedule-history screen as a route, pairing a companion path pattern with a
 * playback URI that appends the single "reschedule-history" segment to the inherited baseUri.
 * equals and hashCode depend only on the context, so any two instances on equal contexts match.
 */
package academy.route

import android.content.Context
import android.net.Uri
import routing.PathPattern

class AttendanceRescheduleHistory(val context: Context) : AcademyRoute(context, 0) {

    companion object {
        val pathPattern = PathPattern("/app/academy/reschedule-history")
    }

    override val appContext: Context
        get() = context

    override val playbackUri: Uri
        get() {
            return baseUri.buildUpon().appendEncodedPath("reschedule-history").build()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttendanceRescheduleHistory) return false

        if (context != other.context) return false

        return true
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }

    override fun toString(): String {
        return "AttendanceRescheduleHistory(context=$context)"
    }
}
