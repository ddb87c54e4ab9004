/*
 * Route to the create-shipping-address screen with no arguments: ROUTE matches
 * /app/store/shipping-address/create, and playbackUri appends the same two segments to defaultUri.
 */
package app.store.request

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri

data class CreateShippingAddress(
    val context: Context,
): AcademyRoute(context, 4) {

    companion object {
        val ROUTE: Regex = Regex("/app/store/shipping-address/create")
    }

    override val playbackUri: Uri
        get() = defaultUri.buildUpon()
            .appendEncodedPath("shipping-address")
            .appendEncodedPath("create")
            .build()
}
