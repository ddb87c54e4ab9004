/*
 * Turns a link matching the attendance pattern into an AcademyAttendanceFragment for the student
 * selected in AcademySession. The link's path and parameters are not read.
 */
package app.academy.route

import academy.attendance.AcademyAttendanceFragment
import academy.route.Attendance
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import dbl.play.academy.domain.model.AcademySession

/** Deep link to the selected student's attendance. */
object AcademyAttendanceRoute : DeepLinkRoute() {
  override val pattern: Regex = Attendance.pathPattern.regex

  override fun createFragment(context: Context, uri: Uri): Fragment {
    // No selected student gives 0L rather than a missing argument.
    val studentID = AcademySession.selectedStudent?.id ?: 0L
    return AcademyAttendanceFragment().apply {
      arguments = bundleOf("academy-student" to studentID)
    }
  }
}
