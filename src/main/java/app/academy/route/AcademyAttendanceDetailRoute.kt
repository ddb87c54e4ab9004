/*
 * Turns a link matching the reschedule history pattern into a RescheduleHistoryFragment. The
 * student comes from AcademySession, not from the link, and is read when the fragment is built.
 */
package app.academy.route

import academy.reschedule.RescheduleHistoryFragment
import academy.route.AttendanceRescheduleHistory
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import dbl.play.academy.domain.model.AcademySession

/** Deep link to the selected student's history of rescheduled attendances. */
object AcademyAttendanceDetailRoute : DeepLinkRoute() {
  override val pattern: Regex = AttendanceRescheduleHistory.pathPattern.regex

  override fun createFragment(context: Context, uri: Uri): Fragment {
    // With no student selected the id is 0L, so the "academy-student" argument is always present.
    val studentID = AcademySession.selectedStudent?.id ?: 0L
    return RescheduleHistoryFragment().apply {
      arguments = bundleOf("academy-student" to studentID)
    }
  }
}
