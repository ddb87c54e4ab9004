/*
 * Builds a gallery page's link: the base from uriLazy, then my-gallery, then the page id, which
 * appendPath encodes.
 */
package app.deeplink2

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri
import dbl.play.core.domain.MyGalleryPage

data class MyGalleryLink(
    val context: Context,
    private val page: MyGalleryPage
) : AcademyRoute(context, 2) {

    override val playbackUri: Uri
        get() {
            return uriLazy.value
                .buildUpon()
                .appendEncodedPath("my-gallery")
                .appendPath(page.id)
                .build()
        }

    companion object {
        /**
         * At least one character, slashes included, must follow my-gallery/.
         */
        val PATH_PATTERN = Regex("/app/my-gallery/.+")
    }
}
