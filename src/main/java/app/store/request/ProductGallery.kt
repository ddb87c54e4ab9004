/*
 * Route to a product's photo gallery; the photo strings and the index to open first go as query
 * parameters after product/<id>/gallery.
 */
package app.store.request

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri

data class ProductGallery(
    val context: Context,
    val id: Long,
    val photos: ArrayList<String>,
    val defaultIndex: Int,
): AcademyRoute(context, 4) {

    companion object {
        val ROUTE: Regex = Regex("/app/store/product/[0-9]+/gallery")
    }

    override val playbackUri: Uri
        get() = defaultUri.buildUpon()
            .appendEncodedPath("product")
            .appendEncodedPath(id.toString())
            .appendEncodedPath("gallery")
            .let {
                // Adds one photo[] parameter per entry in list order, and none for an empty list;
                // photos [a, b] with defaultIndex 1 give gallery?photo[]=a&photo[]=b&default=1
                // before encoding.
                photos.fold(it) { builder, item ->
                    builder.appendQueryParameter("photo[]", item)
                }
            }
            .appendQueryParameter("default", defaultIndex.toString())
            .build()
}
