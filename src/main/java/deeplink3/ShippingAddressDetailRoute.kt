/*
 * Opens the screen built by ShippingAddressFragments.create for a deep link matching the update
 * path, and passes the optional id query value.
 */
package deeplink3

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.store.request.UpdateShippingAddressRequest
import app.store2.ShippingAddressFragments

object ShippingAddressDetailRoute : DeepLinkRoute() {
    override val pattern get() = UpdateShippingAddressRequest.UPDATE_PATH.regex

    override fun createFragment(context: Context, uri: Uri): Fragment {
        // A URI with no id passes null, and ?id=6 passes 6.
        val addressId = uri.getQueryParameter("id")?.toLong()
        return ShippingAddressFragments.create(addressId)
    }
}
