/*
 * Route to checkout for one order: ROUTE expects a numeric id after /app/store/checkout, and
 * playbackUri builds that same shape, so orderId 42 gives the base URI plus checkout/42.
 */
package app.store.request

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri

data class Checkout(
    val context: Context,
    val orderId: Long,
): AcademyRoute(context, 4) {

    companion object {
        val ROUTE: Regex = Regex("/app/store/checkout/[0-9]+")
    }

    override val playbackUri: Uri
        get() = defaultUri.buildUpon()
            .appendEncodedPath("checkout")
            .appendEncodedPath(orderId.toString())
            .build()
}
