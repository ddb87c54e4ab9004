/*
 * Routes to a single issued ticket by appending an issued-ticket segment and the id to the
 * inherited fallback URI.
 */
package app.ticket2

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri

internal data class IssuedTicket(
    private val context: Context,
    private val id: Long
) : AcademyRoute(context, 5) {
    override val appContext: Context get() = context

    override val playbackUri: Uri get() {
        return fallbackUri.buildUpon()
            .appendEncodedPath("issued-ticket")
            .appendEncodedPath(id.toString())
            .build()
    }

    companion object {
        /**
         * Matches only digit ids after issued-ticket, for example
         * /app/ticket/distributor/issued-ticket/42.
         */
        val ISSUED_TICKET_PATTERN = Regex("/app/ticket/distributor/issued-ticket/[0-9]+")
    }
}
