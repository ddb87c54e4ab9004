/*
 * Route to one product: ROUTE expects a numeric id after /app/store/product, and id 42 yields the
 * base URI plus product/42.
 */
package app.store.request

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri

data class Product(
    val context: Context,
    val id: Long,
): AcademyRoute(context, 4) {

    companion object {
        val ROUTE: Regex = Regex("/app/store/product/[0-9]+")
    }

    override val playbackUri: Uri
        get() = defaultUri.buildUpon()
            .appendEncodedPath("product")
            .appendEncodedPath(id.toString())
            .build()
}
