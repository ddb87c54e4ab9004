/*
 * Route to the my-order screen with no arguments: ROUTE matches /app/store/my-order, and
 * playbackUri appends my-order to defaultUri.
 */
package app.store.request

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri

data class MyOrder(
    val context: Context,
): AcademyRoute(context, 4) {

    companion object {
        val ROUTE: Regex = Regex("/app/store/my-order")
    }

    override val playbackUri: Uri
        get() = defaultUri.buildUpon()
            .appendEncodedPath("my-order")
            .build()
}
