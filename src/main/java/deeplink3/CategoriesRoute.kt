/*
 * Maps a deep link matching the search path pattern to a new StoreProductSearchFragment, and
 * ignores every part of the URI.
 */
package deeplink3

import android.content.Context
import android.net.Uri
import app.deeplink.DeepLinkRoute
import app.store.request.SearchRequest
import store.search.StoreProductSearchFragment

object CategoriesRoute : DeepLinkRoute() {
    override val pattern get() = SearchRequest.SEARCH_PATH.regex
    override fun createFragment(context: Context, uri: Uri) = StoreProductSearchFragment()
}
