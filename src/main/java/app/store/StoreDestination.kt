package app.store

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri

/**
 * The store's home: its base link, with no path added.
 */
data class StoreDestination(
    val context: Context,
) : AcademyRoute(context, 4) {

    override val playbackUri: Uri
        get() = defaultUri
}
