/*
 * Reacts to a tapped image URI. Kind 0 opens the product gallery route positioned at the tapped
 * image, and other kinds show the photo in ProductGalleryFragment. The owner and arg must match
 * the kind: a StoreProductFragment with a Product, or a ProductGalleryFragment with a list of
 * strings, or the casts fail.
 */
package app.order

import androidx.fragment.app.Fragment
import app.deeplink.BasePlayerController
import app.feed.holder.ProductGalleryFragment
import app.store.request.ProductGallery as ProductGalleryRoute

class ItemClickHandler(private val owner: Fragment, private val arg: Any?, private val kind: Int) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        when (kind) {
            0 -> {
                val companion = StoreProductFragment.Companion
                val product = arg as Product
                val id = product.id
                val fragment = owner as StoreProductFragment
                val previews = product.imagePreviews
                // indexOf gives -1 when the URI is not among the previews, and that -1 is passed
                // on unchanged as the gallery index.
                val index = previews.indexOf(p1)
                val route = ProductGalleryRoute.ROUTE
                val ctx = fragment.context
                if (ctx != null) {
                    BasePlayerController.sendCommand(ProductGalleryRoute(ctx, id, previews, index))
                }
            }
            else -> {
                val companion = ProductGalleryFragment.Companion
                val uriString = p1
                val list = arg as List<String>
                (owner as ProductGalleryFragment).showPhoto(uriString, list)
            }
        }
    }
}
