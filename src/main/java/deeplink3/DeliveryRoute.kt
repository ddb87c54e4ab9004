/*
 * Opens PaymentFragment for a deep link matching the payment route, and passes the order id taken
 * from the URI's final path segment.
 */
package deeplink3

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.store.request.Payment as PaymentRoute
import com.google.android.gms.internal.measurement.X1_2
import app.dialog.PaymentFragment

object DeliveryRoute : DeepLinkRoute() {
    override val pattern get() = PaymentRoute.ROUTE

    override fun createFragment(context: Context, uri: Uri): Fragment {
        val orderId = uri.lastPathSegment!!.toLong()
        return PaymentFragment().apply {
            // This key must match the one that LazyArgument index 8 reads back with getLong.
            arguments = X1_2.d("store-order-id" to orderId)
        }
    }
}
