package app.academy.route

import academy.route.Reports
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import dbl.play.academy.domain.model.AcademySession
import dbl.play.academy.domain.model.ReportsTab
import reports.ReportsContainerFragment

/** Deep link to the selected student's reports; the "default" parameter names the first tab. */
object AcademyReportRoute : DeepLinkRoute() {
  override val pattern: Regex = Reports.pathPattern.regex

  override fun createFragment(context: Context, uri: Uri): Fragment {
    val studentID = AcademySession.selectedStudent?.id ?: 0L
    // An unknown or missing slug gives no default tab, so the first page shows.
    val defaultTab = uri.getQueryParameter("default")?.let { ReportsTab.findBySlug(it) }
    return ReportsContainerFragment().apply {
      arguments = bundleOf("academy-student" to studentID, "academy-reports-default-tab" to defaultTab)
    }
  }
}
