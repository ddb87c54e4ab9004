/*
 * Opens StoreOrderFragment for a deep link matching the order route, and passes the final path
 * segment as the order id.
 */
package deeplink3

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.detail2.StoreOrderFragment
import app.store.request.Order as OrderRoute
import com.google.android.gms.internal.measurement.X1_2

object StoreOrderDetailRoute : DeepLinkRoute() {
    override val pattern get() = OrderRoute.ROUTE

    override fun createFragment(context: Context, uri: Uri): Fragment {
        // A URI ending in /17 yields 17, and a URI with no path segment throws
        // NullPointerException.
        val orderId = uri.lastPathSegment!!.toLong()
        return StoreOrderFragment().apply {
            arguments = X1_2.d("store-order-id" to orderId)
        }
    }
}
