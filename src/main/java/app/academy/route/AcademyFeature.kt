/*
 * Registers the academy deep-link routes with the base DeepLinkHandler and opens any accepted link
 * in AcademyActivity, passing the URI as the intent data. The path prefix comes from a string
 * resource, and authorizedPaths returns the fixed route set.
 */
package app.academy.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkRoute
import dbl.play.R
import dbl.play.academy.presentation.AcademyActivity

class AcademyFeature(context: Context) : DeepLinkHandler(context) {

  /**
   * The resource is read on first access to pathPrefix and then cached.
   */
  private val featureName = lazy { context.getString(R.string.academy) }

  override val pathPrefix: String
    get() = featureName.value

  private val routes = setOf<DeepLinkRoute>(
    AcademyHomeRoute,
    AcademyProfileRoute,
    AcademyScheduleRoute,
    AcademyScheduleDetailRoute,
    AcademyAttendanceRoute,
    AcademyAttendanceDetailRoute,
    AcademyInvoiceRoute,
    AcademyInvoiceDetailRoute,
    AcademyPaymentRoute,
    AcademyPaymentDetailRoute,
    AcademyNewsRoute,
    AcademyNewsDetailRoute,
    AcademyCoachRoute,
    AcademyCoachDetailRoute,
    AcademyAchievementRoute,
    AcademyReportRoute,
    AcademyReportDetailRoute,
    AcademyStudentRoute,
    AcademyMatchRoute,
    AcademyStudentSelectionRoute,
  )

  override val authorizedPaths: Set<DeepLinkRoute> get() = routes

  override fun createIntent(uri: Uri): Intent {
    return Intent(context, AcademyActivity::class.java).apply {
      data = uri
      // With SINGLE_TOP and CLEAR_TOP, an AcademyActivity already in the task is reused and the
      // activities above it are cleared. The new link then arrives through onNewIntent instead of
      // starting a second instance.
      addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
  }
}
