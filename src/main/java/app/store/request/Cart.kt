/*
 * Route to the store cart: ROUTE matches the path /app/store/cart, and playbackUri appends the
 * segment cart to the base defaultUri.
 */
package app.store.request

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri

data class Cart(
    val context: Context,
): AcademyRoute(context, 4) {

    companion object {
        val ROUTE: Regex = Regex("/app/store/cart")
    }

    override val playbackUri: Uri
        get() = defaultUri.buildUpon()
            .appendEncodedPath("cart")
            .build()
}
