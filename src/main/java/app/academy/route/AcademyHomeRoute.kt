package app.academy.route

import academy.route.SotmDetailRoute
import academy.sotm.detail.SotmDetailFragment
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute

/** Deep link to one student-of-the-month album, named by its id. */
object AcademyHomeRoute : DeepLinkRoute() {
  override val pattern: Regex = SotmDetailRoute.PATTERN

  override fun createFragment(context: Context, uri: Uri): Fragment {
    // The pattern admits only digits as the last segment.
    val sotmID = uri.lastPathSegment!!.toLong()
    return SotmDetailFragment().apply {
      arguments = bundleOf("academy-sotm-id" to sotmID)
    }
  }
}
