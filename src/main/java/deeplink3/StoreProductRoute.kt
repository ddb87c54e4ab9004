/*
 * Opens StoreProductFragment for a deep link matching the product route, and passes the final path
 * segment as store-product-id.
 */
package deeplink3

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.order.StoreProductFragment
import app.store.request.Product as ProductRoute
import com.google.android.gms.internal.measurement.X1_2

object StoreProductRoute : DeepLinkRoute() {
    override val pattern get() = ProductRoute.ROUTE

    override fun createFragment(context: Context, uri: Uri): Fragment {
        // A URI ending in /25 yields 25, and a non-numeric segment throws NumberFormatException.
        val productId = uri.lastPathSegment!!.toLong()
        return StoreProductFragment().apply {
            arguments = X1_2.d("store-product-id" to productId)
        }
    }
}
