/*
 * Route to payment for one order: ROUTE expects a numeric id after /app/store/payment, and orderId
 * 42 yields the base URI plus payment/42.
 */
package app.store.request

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri

data class Payment(
    val context: Context,
    val orderId: Long,
): AcademyRoute(context, 4) {

    companion object {
        val ROUTE: Regex = Regex("/app/store/payment/[0-9]+")
    }

    override val playbackUri: Uri
        get() = defaultUri.buildUpon()
            .appendEncodedPath("payment")
            .appendEncodedPath(orderId.toString())
            .build()
}
