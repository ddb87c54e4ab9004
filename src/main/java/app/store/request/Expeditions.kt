/*
 * Route to the expedition screen for an order; the order id travels as a query parameter rather
 * than a path segment, so ROUTE has no numeric part.
 */
package app.store.request

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri

data class Expeditions(
    val context: Context,
    val orderId: Long,
    val defaultId: Long?,
): AcademyRoute(context, 4) {

    companion object {
        val ROUTE: Regex = Regex("/app/store/expedition")
    }

    override val playbackUri: Uri
        get() = defaultUri.buildUpon()
            .appendEncodedPath("expedition")
            .appendQueryParameter("order", orderId.toString())
            .let { builder ->
                if (defaultId != null) {
                    // default is added only when defaultId is set: order 7 with no default gives
                    // expedition?order=7, and with default 3 gives expedition?order=7&default=3.
                    builder.appendQueryParameter("default", defaultId.toString())
                } else {
                    builder
                }
            }
            .build()
}
