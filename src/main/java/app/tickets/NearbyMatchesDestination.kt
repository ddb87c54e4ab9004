package app.tickets

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri

/**
 * The matches with tickets on sale: base/ticket, the link that opens the ticket tabs on the first
 * tab.
 */
data class NearbyMatchesDestination(
    val context: Context,
) : AcademyRoute(context, 2) {

    override val playbackUri: Uri
        get() = defaultUri.buildUpon()
            .appendEncodedPath("ticket")
            .build()
}
