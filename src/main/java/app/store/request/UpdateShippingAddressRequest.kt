/*
 * Describes the route for updating one shipping address. playbackUri appends shipping-address and
 * update segments to the inherited defaultUri and always carries the address id as a query.
 */
package app.store.request

import android.content.Context
import android.net.Uri
import academy.route.AcademyRoute
import ug.f_2 as PathPattern

data class UpdateShippingAddressRequest(
    val context: Context,
    val addressId: Long,
) : AcademyRoute(
    context, 4,
) {

    /**
     * For address id 5, the URI ends in shipping-address/update?id=5.
     */
    override val playbackUri: Uri get() = defaultUri
        .buildUpon()
        .appendEncodedPath("shipping-address")
        .appendEncodedPath("update")
        .appendQueryParameter("id", addressId.toString())
        .build()

    override fun toString(): String = "UpdateShippingAddress(context=$context, addressId=$addressId)"

    companion object {
        @JvmField
        val UPDATE_PATH = PathPattern("/app/store/shipping-address/update")
    }
}
