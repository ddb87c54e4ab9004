/*
 * Routes to reserving one ticket by appending a reserve segment and then the ticket id to the
 * inherited fallback URI.
 */
package app.ticket2

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri

internal data class Ticket(
    private val context: Context,
    private val id: Long
) : AcademyRoute(context, 5) {
    override val appContext: Context get() = context

    override val playbackUri: Uri get() {
        return fallbackUri.buildUpon()
            .appendEncodedPath("reserve")
            .appendEncodedPath(id.toString())
            .build()
    }

    companion object {
        /**
         * Matches a reserve path ending in digits, such as /app/ticket/distributor/reserve/12.
         */
        val RESERVE_PATTERN = Regex("/app/ticket/distributor/reserve/[0-9]+")
    }
}
