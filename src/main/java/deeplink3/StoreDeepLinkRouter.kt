/*
 * Routes store deep links. A lazily loaded scheme string serves as the path prefix, a fixed set of
 * sixteen route objects lists the accepted paths, and each accepted URI becomes an intent for
 * StoreActivity.
 */
package deeplink3

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkHandler
import dbl.play.store.presentation.StoreActivity

class StoreDeepLinkRouter(context: Context) : DeepLinkHandler(context) {
    /**
     * Resolved once, on first read, through LazyArgument index 0, which loads
     * R.string.store_scheme.
     */
    private val prefix by lazy(LazyArgument(0, context))
    private val routes = setOf(
        ReviewsRoute, MainRoute, StoreOrderRoute, ShippingAddressListRoute,
        ExpeditionRoute, StoreOrderPathRoute, StoreMyOrderRoute, StoreOrderDetailRoute,
        DeliveryRoute, PaymentMethodRoute, StoreProductRoute, ProductPhotosRoute,
        StoreProductsRoute, CategoriesRoute, ShippingAddressRoute, ShippingAddressDetailRoute
    )

    override val pathPrefix get() = prefix as String
    override val authorizedPaths get() = routes
    override fun createIntent(uri: Uri): Intent {
        return Intent(context, StoreActivity::class.java).setData(uri)
    }
}
