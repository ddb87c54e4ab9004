/*
 * Opens ProductGalleryFragment with every photo[] query value and a starting position, for a deep
 * link matching the product gallery route.
 */
package deeplink3

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.feed.holder.ProductGalleryFragment
import app.store.request.ProductGallery as ProductGalleryRoute
import com.google.android.gms.internal.measurement.X1_2

object ProductPhotosRoute : DeepLinkRoute() {
    override val pattern get() = ProductGalleryRoute.ROUTE

    override fun createFragment(context: Context, uri: Uri): Fragment {
        val photos = uri.getQueryParameters("photo[]")
        // Without default the gallery starts at 0; ?photo[]=a&photo[]=b&default=1 gives photos [a,
        // b] and position 1.
        val position = uri.getQueryParameter("default")?.toInt() ?: 0
        return ProductGalleryFragment().apply {
            arguments = X1_2.d(
                "product-photos" to ArrayList(photos),
                "default-photo" to position
            )
        }
    }
}
