/*
 * Opens ShippingAddressFragment for a deep link matching the shipping address path, with an
 * optional default address id.
 */
package deeplink3

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.result.ShippingAddressFragment
import app.store.request.ShippingAddressRequest
import com.google.android.gms.internal.measurement.X1_2

object ShippingAddressRoute : DeepLinkRoute() {
    override val pattern get() = ShippingAddressRequest.SHIPPING_ADDRESS_PATH.regex

    override fun createFragment(context: Context, uri: Uri): Fragment {
        val defaultId = uri.getQueryParameter("default")?.toLong()
        return ShippingAddressFragment().apply {
            // Arguments stay unset when there is no default, and LazyArgument's
            // shippingAddressArgs then gets null; ?default=4 gives 4.
            defaultId?.also {
                arguments = X1_2.d("shipping-address-default-id" to defaultId)
            }
        }
    }
}
