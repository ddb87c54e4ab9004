package app.academy.route

import academy.route.SotmRoute
import academy.sotm.SotmFragment
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute

/** Deep link to the students of the month; the "branch" parameter narrows them to one branch. */
object AcademyAchievementRoute : DeepLinkRoute() {
  override val pattern: Regex = SotmRoute.PATTERN

  override fun createFragment(context: Context, uri: Uri): Fragment {
    val branchID = uri.getQueryParameter("branch")?.toLongOrNull()
    return SotmFragment().apply {
      // Without a branch the fragment gets no arguments, and its view model reads a null branch.
      if (branchID != null) arguments = bundleOf("academy-branch" to branchID)
    }
  }
}
