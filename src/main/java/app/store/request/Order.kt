/*
 * Route to a single order: ROUTE expects a numeric id after /app/store/order, and orderId 42
 * yields the base URI plus order/42.
 */
package app.store.request

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri

data class Order(
    val context: Context,
    val orderId: Long,
): AcademyRoute(context, 4) {

    companion object {
        val ROUTE: Regex = Regex("/app/store/order/[0-9]+")
    }

    override val playbackUri: Uri
        get() = defaultUri.buildUpon()
            .appendEncodedPath("order")
            .appendEncodedPath(orderId.toString())
            .build()
}
