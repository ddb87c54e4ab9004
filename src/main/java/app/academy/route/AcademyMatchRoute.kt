/*
 * Builds the statistic-detail fragment for an academy match link. It passes the selected student's
 * id and the match id taken from the URI as fragment arguments.
 */
package app.academy.route

import academy.route.StatisticsMatchRoute
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.statistics.AcademyStatisticDetailFragment
import dbl.play.academy.domain.model.AcademySession

/** Deep link to the detail screen of an academy match. */
object AcademyMatchRoute : DeepLinkRoute() {
  override val pattern: Regex = StatisticsMatchRoute.PATTERN

  override fun createFragment(context: Context, uri: Uri): Fragment {
    // Falls back to 0 when no student is selected in the session.
    val studentID = AcademySession.selectedStudent?.id ?: 0L
    // The last path segment must exist and parse as a Long, or this throws.
    val matchID = uri.lastPathSegment!!.toLong()
    return AcademyStatisticDetailFragment().apply {
      arguments = bundleOf("academy-student" to studentID, "academy-match" to matchID)
    }
  }
}
