/*
 * Describes the academy account screen as a route, pairing a companion path pattern with a
 * playback URI made by appending "account" to the inherited baseUri. Equality and hashing use only
 * the context, so two instances on equal contexts compare equal.
 */
package academy.route

import android.content.Context
import android.net.Uri
import routing.PathPattern

class Account2(val context: Context) : AcademyRoute(context, 0) {

    companion object {
        val pathPattern = PathPattern("/app/academy/account")
    }

    override val appContext: Context
        get() = context

    override val playbackUri: Uri
        get() {
            // appendEncodedPath adds the segment without escaping, which is harmless for this
            // fixed literal.
            return baseUri.buildUpon().appendEncodedPath("account").build()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Account2) return false

        if (context != other.context) return false

        return true
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }

    override fun toString(): String {
        return "Account(context=$context)"
    }
}
