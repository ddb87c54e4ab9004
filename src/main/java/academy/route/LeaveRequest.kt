package academy.route

import android.content.Context
import android.net.Uri
import routing.PathPattern

/**
 * Routes to the leave-request form, optionally for one student. playbackUri appends the two
 * segments leave/request to baseUri, adding student=<studentId> only when studentId is non-null.
 * equals and hashCode include studentId, so a request route for no particular student differs from
 * one for any named student.
 */
class LeaveRequest(val context: Context, val studentId: Long?) : AcademyRoute(context, 0) {

    companion object {
        val pathPattern = PathPattern("/app/academy/leave/request")
    }

    override val appContext: Context
        get() = context

    override val playbackUri: Uri
        get() {
            // Appending the segments one at a time builds the leave/request path that the
            // companion pattern describes.
            val builder = baseUri.buildUpon().appendEncodedPath("leave").appendEncodedPath("request")

            if (studentId != null) {
                // Example: studentId 8 gives baseUri + leave/request?student=8, while null leaves
                // the query off.
                builder.appendQueryParameter("student", studentId.toString())
            }

            return builder.build()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaveRequest) return false

        if (context != other.context) return false
        if (studentId != other.studentId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + (studentId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LeaveRequest(context=$context, studentId=$studentId)"
    }
}
