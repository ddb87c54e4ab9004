/*
 * Maps the statistics link pattern to a matches list fragment for the student currently selected
 * in the academy session.
 */
package app.academy.route

import academy.route.StatisticsRoute
import academy.statistics.MatchesFragment
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import dbl.play.academy.domain.model.AcademySession

object AcademyStudentRoute : DeepLinkRoute() {
  override val pattern: Regex = StatisticsRoute.PATTERN

  override fun createFragment(context: Context, uri: Uri): Fragment {
    // Passes 0 when no student is selected.
    val studentID = AcademySession.selectedStudent?.id ?: 0L
    return MatchesFragment().apply {
      arguments = bundleOf("academy-student" to studentID)
    }
  }
}
