package app.academy.route

import academy.leave.LeaveRequestFragment
import academy.route.LeaveRequest
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import dbl.play.academy.domain.model.AcademySession

/** Deep link to the leave request form of the student that "student" names. */
object AcademyStudentSelectionRoute : DeepLinkRoute() {
  override val pattern: Regex = LeaveRequest.pathPattern.regex

  override fun createFragment(context: Context, uri: Uri): Fragment {
    // A link without a student asks leave for the selected student.
    val studentID = uri.getQueryParameter("student")?.toLongOrNull() ?: AcademySession.selectedStudent?.id ?: 0L
    return LeaveRequestFragment().apply {
      arguments = bundleOf("academy-student" to studentID)
    }
  }
}
