package app.academy.route

import academy.route.Account2
import academy.students.StudentsFragment
import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute

/** Deep link to the account's students, where the student that the academy shows is chosen. */
object AcademyStudentSelectionRoute : DeepLinkRoute() {
  override val pattern: Regex = Account2.pathPattern.regex

  override fun createFragment(context: Context, uri: Uri): Fragment = StudentsFragment()
}
