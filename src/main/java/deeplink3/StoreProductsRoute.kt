/*
 * Opens StoreProductsFragment for a deep link matching the products path, with a required category
 * id and an optional title from the query.
 */
package deeplink3

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.store.request.ProductsRequest
import com.google.android.gms.internal.measurement.X1_2
import store.products.StoreProductsFragment

object StoreProductsRoute : DeepLinkRoute() {
    override val pattern get() = ProductsRequest.PRODUCTS_PATH.regex

    override fun createFragment(context: Context, uri: Uri): Fragment {
        // A missing category throws NullPointerException. LazyArgument index 12 reads this
        // category key back with requireArguments.
        val categoryId = uri.getQueryParameter("category")!!.toLong()
        val title = uri.getQueryParameter("title")
        return StoreProductsFragment().apply {
            arguments = X1_2.d("store-products-category" to categoryId)
                .apply { title?.run { putString("store-products-title", title) } }
        }
    }
}
