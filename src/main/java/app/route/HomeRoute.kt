/*
 * A route to the home screen whose URI is the base from uriLazy with nothing appended, and whose
 * equality and hash depend only on context.
 */
package app.route

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri
import routing.PathPattern

class HomeRoute(private val context: Context) : AcademyRoute(context, 6) {

    override val appContext: Context
        get() = context

    override val playbackUri: Uri
        get() = uriLazy.value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeRoute) return false
        return context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }

    override fun toString(): String {
        return "Home(context=$context)"
    }

    companion object {
        /**
         * The topic routes' path patterns start with the same prefix and add a segment after it.
         */
        val PATH = PathPattern("/app/vote")
    }
}
