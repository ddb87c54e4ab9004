package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import dbl.play.ui.gallery.album.detail.AlbumDetailActivity
import ug.f_2 as PathPattern

/** Opens the photo album whose id ends the link, as the album's share link "/app/photo-gallery/5" gives it. */
object AlbumDetailLink : DeepLinkHandler() {
    private val PATTERN = PathPattern("/app/photo-gallery/[0-9]+")
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        val id = uri.pathSegments[2].toLong()
        context.startActivity(Intent(context, AlbumDetailActivity::class.java).putExtra("album-id", id))
    }
}
