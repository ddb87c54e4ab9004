/*
 * Maps a deep link matching the cart route to a new StoreCartFragment, and ignores the rest of the
 * URI.
 */
package deeplink3

import android.content.Context
import android.net.Uri
import app.deeplink.DeepLinkRoute
import app.store.request.Cart as CartRoute
import app.store2.StoreCartFragment

object MainRoute : DeepLinkRoute() {
    override val pattern get() = CartRoute.ROUTE
    override fun createFragment(context: Context, uri: Uri) = StoreCartFragment()
}
