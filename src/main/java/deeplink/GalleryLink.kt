package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import dbl.play.ui.gallery.album.PhotoAlbumsActivity
import ug.f_2 as PathPattern

/** Opens the photo albums, under the path that an album's share link extends. */
object GalleryLink : DeepLinkHandler() {
    private val PATTERN = PathPattern("/app/photo-gallery")
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        context.startActivity(Intent(context, PhotoAlbumsActivity::class.java))
    }
}
