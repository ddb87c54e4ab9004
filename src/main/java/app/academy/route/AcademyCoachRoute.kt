package app.academy.route

import academy.gallery.AcademyGalleryFragment
import academy.route.Gallery
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute

/** Deep link to the gallery of the albums that the coaches upload; "source" is handed on. */
object AcademyCoachRoute : DeepLinkRoute() {
  override val pattern: Regex = Gallery.pathPattern.regex

  override fun createFragment(context: Context, uri: Uri): Fragment =
    AcademyGalleryFragment().apply {
      arguments = bundleOf("source" to uri.getQueryParameter("source"))
    }
}
