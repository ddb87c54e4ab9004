package app.tickets

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri

/**
 * The signed-in user's tickets: base/myticket, the link that opens the ticket tabs on the second
 * tab.
 */
data class MyTicketsDestination(
    val context: Context,
) : AcademyRoute(context, 2) {

    override val playbackUri: Uri
        get() = defaultUri.buildUpon()
            .appendEncodedPath("myticket")
            .build()
}
