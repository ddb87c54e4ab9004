/*
 * Describes the shipping address route. playbackUri appends a shipping-address segment to the
 * inherited defaultUri and adds a default query only when a default id is set.
 */
package app.store.request

import android.content.Context
import android.net.Uri
import academy.route.AcademyRoute
import ug.f_2 as PathPattern

data class ShippingAddressRequest(
    val context: Context,
    val defaultId: Long?,
) : AcademyRoute(
    context, 4,
) {

    override val playbackUri: Uri get() {
        val baseUri = defaultUri.buildUpon().appendEncodedPath("shipping-address")
        // With defaultId 12 the URI ends in shipping-address?default=12, and a null id adds
        // nothing.
        if (defaultId != null) {
            baseUri.appendQueryParameter("default", defaultId.toString())
        }
        val buildUri = baseUri.build()
        return buildUri
    }

    override fun toString(): String = "ShippingAddress(context=$context, defaultId=$defaultId)"

    companion object {
        @JvmField
        val SHIPPING_ADDRESS_PATH = PathPattern("/app/store/shipping-address")
    }
}
