/*
 * Opens StoreCheckoutFragment for a deep link matching the checkout route, and passes the final
 * path segment as store-order-id.
 */
package deeplink3

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.store.request.Checkout as CheckoutRoute
import checkout.StoreCheckoutFragment
import com.google.android.gms.internal.measurement.X1_2

object StoreOrderRoute : DeepLinkRoute() {
    override val pattern get() = CheckoutRoute.ROUTE

    override fun createFragment(context: Context, uri: Uri): Fragment {
        // A URI ending in /9 gives order 9, and a non-numeric segment throws
        // NumberFormatException.
        val orderId = uri.lastPathSegment!!.toLong()
        return StoreCheckoutFragment().apply {
            arguments = X1_2.d("store-order-id" to orderId)
        }
    }
}
