/*
 * Maps a deep link matching the store base URL pattern to a new StoreHomeFragment, and ignores the
 * URI contents.
 */
package deeplink3

import android.content.Context
import android.net.Uri
import app.deeplink.DeepLinkRoute
import app.store.request.StoreBaseService
import sections.StoreHomeFragment

object ReviewsRoute : DeepLinkRoute() {
    override val pattern get() = StoreBaseService.BASE_URL.regex
    override fun createFragment(context: Context, uri: Uri) = StoreHomeFragment()
}
