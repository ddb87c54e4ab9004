package app.academy.route

import academy.album.AlbumFragment
import academy.route.Album
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute

/** Deep link to one album of the gallery; the link's "source" parameter is handed on. */
object AcademyCoachDetailRoute : DeepLinkRoute() {
  override val pattern: Regex = Album.pathPattern.regex

  override fun createFragment(context: Context, uri: Uri): Fragment {
    // The pattern admits only digits as the last segment.
    val albumID = uri.lastPathSegment!!.toLong()
    return AlbumFragment().apply {
      arguments = bundleOf("academy-album-id" to albumID, "source" to uri.getQueryParameter("source"))
    }
  }
}
