package app.academy.route

import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.play.academy.presentation.home.AcademyHomeFragment

/** Deep link to the academy's home; the home's view model reads the link itself. */
object AcademyHomeRoute : DeepLinkRoute() {
  override val pattern: Regex = Regex("/app/academy/?")

  override fun createFragment(context: Context, uri: Uri): Fragment =
    AcademyHomeFragment().apply {
      arguments = bundleOf("uri" to uri)
    }
}
