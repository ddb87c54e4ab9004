/*
 * Maps a deep link matching the my-order route to a new StoreMyOrderFragment, and ignores the rest
 * of the URI.
 */
package deeplink3

import android.content.Context
import android.net.Uri
import app.deeplink.DeepLinkRoute
import app.store.request.MyOrder as MyOrderRoute
import app.store3.StoreMyOrderFragment

object StoreMyOrderRoute : DeepLinkRoute() {
    override val pattern get() = MyOrderRoute.ROUTE
    override fun createFragment(context: Context, uri: Uri) = StoreMyOrderFragment()
}
