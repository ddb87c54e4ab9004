/*
 * Turns a link matching the schedule change history pattern into the reschedule2 package's
 * RescheduleHistoryFragment, for the student selected in AcademySession.
 */
package app.academy.route

import academy.reschedule2.RescheduleHistoryFragment
import academy.route.ChangeScheduleHistory
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import dbl.play.academy.domain.model.AcademySession

/** Deep link to the selected student's history of schedule changes. */
object AcademyScheduleDetailRoute : DeepLinkRoute() {
  override val pattern: Regex = ChangeScheduleHistory.pathPattern.regex

  override fun createFragment(context: Context, uri: Uri): Fragment {
    // A missing selection falls back to 0L, and the uri itself carries no student.
    val studentID = AcademySession.selectedStudent?.id ?: 0L
    return RescheduleHistoryFragment().apply {
      arguments = bundleOf("academy-student" to studentID)
    }
  }
}
