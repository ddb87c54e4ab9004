/*
 * Opens StorePaymentMethodsFragment for a deep link matching the payment-methods route, with a
 * required seller id and an optional default id from the query.
 */
package deeplink3

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.store.request.PaymentMethods as PaymentMethodsRoute
import chatlist.StorePaymentMethodsFragment
import com.google.android.gms.internal.measurement.X1_2

object PaymentMethodRoute : DeepLinkRoute() {
    override val pattern get() = PaymentMethodsRoute.ROUTE

    override fun createFragment(context: Context, uri: Uri): Fragment {
        // A missing seller throws NullPointerException. LazyArgument's paymentMethodArgs reads
        // both keys, so ?seller=3&default=8 gives 3 and 8.
        val sellerId = uri.getQueryParameter("seller")!!.toLong()
        val defaultId = uri.getQueryParameter("default")?.toLong()
        return StorePaymentMethodsFragment().apply {
            arguments = X1_2.d("payment-method-seller-id" to sellerId)
                .apply { defaultId?.run { putLong("payment-method-default-id", defaultId) } }
        }
    }
}
