/*
 * Describes a store products route for one category. playbackUri extends the inherited defaultUri
 * with a products segment and a category query. The hash and text forms are written out by hand
 * rather than generated.
 */
package app.store.request

import android.content.Context
import android.net.Uri
import academy.route.AcademyRoute
import ug.f_2 as PathPattern

data class ProductsRequest(
    val categoryId: Long,
    val context: Context,
    val title: String?,
) : AcademyRoute(context, 4) {

    override val playbackUri: Uri get() {
        val builder = defaultUri.buildUpon().appendEncodedPath("products").appendQueryParameter("category",
            categoryId.toString())
        // A null title leaves the parameter out, so for category 7 the URI ends in
        // products?category=7.
        if (title != null) {
            builder.appendQueryParameter("title", title)
        }
        val buildUri = builder.build()
        return buildUri
    }

    // Hash and text take the fields in the order context, category id, title.
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = result * 31 + categoryId.hashCode()
        result = result * 31 + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Products(context=$context, categoryId=$categoryId, title=$title)"

    companion object {
        @JvmField
        val PRODUCTS_PATH = PathPattern("/app/store/products")
    }
}
