package app.academy.route

import academy.route.FullStatistics
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.order.state.FullStatisticsFragment

/** Deep link to one statistic of the selected student, named by its id. */
object AcademyReportDetailRoute : DeepLinkRoute() {
  override val pattern: Regex = FullStatistics.pathPattern.regex

  override fun createFragment(context: Context, uri: Uri): Fragment {
    // The pattern admits only digits as the last segment.
    val statisticsID = uri.lastPathSegment!!.toLong()
    return FullStatisticsFragment().apply {
      arguments = bundleOf("academy-statistics" to statisticsID)
    }
  }
}
