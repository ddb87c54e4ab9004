/*
 * Maps a deep link matching the create-shipping-address route to ShippingAddressFragments.create
 * with a null id, so the URI never supplies an address.
 */
package deeplink3

import android.content.Context
import android.net.Uri
import app.deeplink.DeepLinkRoute
import app.store.request.CreateShippingAddress as CreateShippingAddressRoute
import app.store2.ShippingAddressFragments

object ShippingAddressListRoute : DeepLinkRoute() {
    override val pattern get() = CreateShippingAddressRoute.ROUTE
    override fun createFragment(context: Context, uri: Uri) = ShippingAddressFragments.create(null)
}
