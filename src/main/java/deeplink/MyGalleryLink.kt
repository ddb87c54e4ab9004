package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import dbl.play.core.domain.MyGalleryPage
import dbl.play.ui.profile.myGallery.MyGalleryActivity
import ug.f_2 as PathPattern
import app.deeplink2.MyGalleryLink as MyGalleryRoute

/** Opens the user's gallery on the tab whose id ends the link; an unknown id opens the first tab. */
object MyGalleryLink : DeepLinkHandler() {
    private val PATTERN = PathPattern(MyGalleryRoute.PATH_PATTERN.pattern)
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        val page = uri.lastPathSegment?.let { MyGalleryPage.byId(it) }
        context.startActivity(Intent(context, MyGalleryActivity::class.java).putExtra("my-gallery-tab", page))
    }
}
