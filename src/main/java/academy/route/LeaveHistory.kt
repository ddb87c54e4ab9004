package academy.route

import android.content.Context
import android.net.Uri
import routing.PathPattern

/**
 * Routes to the leave-request history, optionally narrowed to one student. playbackUri appends
 * "leave-request-history" to baseUri and adds a student query parameter only when studentId is
 * non-null. Because equals and hashCode include studentId, a route for all students differs from a
 * route for any single student.
 */
class LeaveHistory(val context: Context, val studentId: Long?) : AcademyRoute(context, 0) {

    companion object {
        val pathPattern = PathPattern("/app/academy/leave-request-history")
    }

    override val appContext: Context
        get() = context

    override val playbackUri: Uri
        get() {
            val builder = baseUri.buildUpon().appendEncodedPath("leave-request-history")

            // A null studentId leaves the query off, and 15 gives baseUri +
            // leave-request-history?student=15.
            if (studentId != null) {
                builder.appendQueryParameter("student", studentId.toString())
            }

            return builder.build()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaveHistory) return false

        if (context != other.context) return false
        if (studentId != other.studentId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        // A null studentId adds 0, so the hash equals 31 times the context hash.
        result = 31 * result + (studentId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LeaveHistory(context=$context, studentId=$studentId)"
    }
}
