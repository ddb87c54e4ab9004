/*
 * Routes to the issued tickets of one ticket, putting the ticket id before an issued-tickets
 * segment and the class id in a ticket_class query parameter.
 */
package app.ticket2

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri

internal data class IssuedTickets(
    private val context: Context,
    private val ticketId: Long,
    private val classId: Long
) : AcademyRoute(context, 5) {
    override val appContext: Context get() = context

    /**
     * For ticketId 7 and classId 3, this appends 7/issued-tickets and ?ticket_class=3 to
     * fallbackUri.
     */
    override val playbackUri: Uri get() {
        return fallbackUri.buildUpon()
            .appendEncodedPath("$ticketId")
            .appendEncodedPath("issued-tickets")
            .appendQueryParameter("ticket_class", "$classId")
            .build()
    }

    companion object {
        /**
         * The pattern checks only the path, so the ticket_class query is not part of the match.
         */
        val ISSUED_TICKETS_PATTERN = Regex("/app/ticket/distributor/[0-9]+/issued-tickets")
    }
}
