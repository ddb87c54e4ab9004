/*
 * Routes to the order page of one ticket, with the ticket id before an order segment and the class
 * id in a class query parameter.
 */
package app.ticket2

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri

internal data class Order(
    private val context: Context,
    private val ticketId: Long,
    private val classId: Long
) : AcademyRoute(context, 5) {
    override val appContext: Context get() = context

    /**
     * For ticketId 7 and classId 3, the result is fallbackUri plus 7/order?class=3.
     */
    override val playbackUri: Uri get() {
        return fallbackUri.buildUpon()
            .appendEncodedPath("$ticketId")
            .appendEncodedPath("order")
            .appendQueryParameter("class", "$classId")
            .build()
    }

    companion object {
        /**
         * Only the path is matched, so the class parameter is never checked.
         */
        val ORDER_PATTERN = Regex("/app/ticket/distributor/[0-9]+/order")
    }
}
