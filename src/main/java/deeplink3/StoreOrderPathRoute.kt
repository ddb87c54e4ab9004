/*
 * Opens InvoiceFragment for a deep link matching the invoice route, reading the order id from the
 * second-to-last path segment.
 */
package deeplink3

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.store.invoice.InvoiceFragment
import app.store.request.Invoice as InvoiceRoute
import com.google.android.gms.internal.measurement.X1_2

object StoreOrderPathRoute : DeepLinkRoute() {
    override val pattern get() = InvoiceRoute.ROUTE

    override fun createFragment(context: Context, uri: Uri): Fragment {
        // For a/42/b the segments have size 3, so index 1 gives 42; fewer than two segments throws
        // IndexOutOfBoundsException.
        val orderId = uri.run { pathSegments[pathSegments.size - 2] }.toLong()
        return InvoiceFragment().apply {
            arguments = X1_2.d("store-order-id" to orderId)
        }
    }
}
