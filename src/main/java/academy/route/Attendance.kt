/*
 * Describes the academy attendance screen as a route, with a companion path pattern and a playback
 * URI made by appending "attendance" to the inherited baseUri. Only the context takes part in
 * equals and hashCode, so routes on equal contexts are equal.
 */
package academy.route

import android.content.Context
import android.net.Uri
import routing.PathPattern

class Attendance(val context: Context) : AcademyRoute(context, 0) {

    companion object {
        val pathPattern = PathPattern("/app/academy/attendance")
    }

    override val appContext: Context
        get() = context

    override val playbackUri: Uri
        get() {
            return baseUri.buildUpon().appendEncodedPath("attendance").build()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Attendance) return false

        if (context != other.context) return false

        return true
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }

    override fun toString(): String {
        return "Attendance(context=$context)"
    }
}
