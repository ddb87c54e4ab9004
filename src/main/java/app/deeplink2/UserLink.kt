/*
 * Builds a user link: the base from uriLazy plus the segment user, with id, qr_code and source
 * added as query parameters only when each is set.
 */
package app.deeplink2

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri

data class UserLink(
    val context: Context,
    val id: Long? = null,
    val qrCode: String? = null,
    val source: String? = null
) : AcademyRoute(context, 2) {

    override val playbackUri: Uri
        get() {
            return uriLazy.value
                .buildUpon()
                .appendEncodedPath("user")
                .apply {
                    // With only id 7 set, the link ends in user?id=7.
                    id?.let { appendQueryParameter("id", id.toString()) }
                    qrCode?.let { appendQueryParameter("qr_code", qrCode) }
                    source?.let { appendQueryParameter("source", source) }
                }
                .build()
        }

    companion object {
        val PATH_PATTERN = Regex("/app/user")
    }
}
