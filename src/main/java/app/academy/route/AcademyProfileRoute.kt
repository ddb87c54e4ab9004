package app.academy.route

import academy.route.Account2
import academy.students.StudentsFragment
import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute

/** Deep link to the academy account: the account's students, where one is chosen. */
object AcademyProfileRoute : DeepLinkRoute() {
  override val pattern: Regex = Account2.pathPattern.regex

  override fun createFragment(context: Context, uri: Uri): Fragment = StudentsFragment()
}
