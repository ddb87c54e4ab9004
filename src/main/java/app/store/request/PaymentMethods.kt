/*
 * Route to the payment-method screen for a seller; the seller id and the optional default id go in
 * the query string, so ROUTE has no numeric part.
 */
package app.store.request

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri

data class PaymentMethods(
    val context: Context,
    val sellerId: Long,
    val defaultId: Long?,
): AcademyRoute(context, 4) {

    companion object {
        val ROUTE: Regex = Regex("/app/store/payment-method")
    }

    override val playbackUri: Uri
        get() = defaultUri.buildUpon()
            .appendEncodedPath("payment-method")
            .appendQueryParameter("seller", sellerId.toString())
            .let { builder ->
                if (defaultId != null) {
                    // default is appended only for a non-null defaultId: seller 5 alone gives
                    // payment-method?seller=5, and with default 2 it gives
                    // payment-method?seller=5&default=2.
                    builder.appendQueryParameter("default", defaultId.toString())
                } else {
                    builder
                }
            }
            .build()
}
