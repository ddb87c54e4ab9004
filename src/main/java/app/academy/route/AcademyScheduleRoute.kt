/*
 * Turns a link matching SchedulesRoute.PATTERN into an AcademySchedulesFragment for the student
 * selected in AcademySession at the moment the fragment is built.
 */
package app.academy.route

import academy.AcademySchedulesFragment
import academy.route.SchedulesRoute
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import dbl.play.academy.domain.model.AcademySession

/** Deep link to the selected student's class schedules. */
object AcademyScheduleRoute : DeepLinkRoute() {
  override val pattern: Regex = SchedulesRoute.PATTERN

  override fun createFragment(context: Context, uri: Uri): Fragment {
    // Without a selected student, the fragment gets student id 0L.
    val studentID = AcademySession.selectedStudent?.id ?: 0L
    return AcademySchedulesFragment().apply {
      arguments = bundleOf("academy-student" to studentID)
    }
  }
}
