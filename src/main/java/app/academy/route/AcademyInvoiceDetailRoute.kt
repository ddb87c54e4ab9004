package app.academy.route

import academy.leave.history.HistoryFragment
import academy.route.LeaveHistory
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import dbl.play.academy.domain.model.AcademySession

/** Deep link to a student's leave request history; "student" names the student. */
object AcademyInvoiceDetailRoute : DeepLinkRoute() {
  override val pattern: Regex = LeaveHistory.pathPattern.regex

  override fun createFragment(context: Context, uri: Uri): Fragment {
    // A link without a student shows the selected student's history.
    val studentID = uri.getQueryParameter("student")?.toLongOrNull() ?: AcademySession.selectedStudent?.id ?: 0L
    return HistoryFragment().apply {
      arguments = bundleOf("academy-student" to studentID)
    }
  }
}
