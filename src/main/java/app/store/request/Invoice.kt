/*
 * Route to the invoice of one order: ROUTE expects a numeric id between order and invoice, and
 * orderId 42 yields the base URI plus order/42/invoice.
 */
package app.store.request

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri

data class Invoice(
    val context: Context,
    val orderId: Long,
): AcademyRoute(context, 4) {

    companion object {
        val ROUTE: Regex = Regex("/app/store/order/[0-9]+/invoice")
    }

    override val playbackUri: Uri
        get() = defaultUri.buildUpon()
            .appendEncodedPath("order")
            .appendEncodedPath(orderId.toString())
            .appendEncodedPath("invoice")
            .build()
}
