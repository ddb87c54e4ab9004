package academy.route

import android.content.Context
import android.net.Uri
import routing.PathPattern

/**
 * Routes to the payment screen, with defaultTab able to add a "default" query parameter to the
 * playback URI built from baseUri + payment. equals and hashCode cover context and defaultTab.
 */
class Payment2(val context: Context) : AcademyRoute(context, 0) {

    /**
     * Declared as a val and set to null at construction, so its value is fixed for the life of the
     * route.
     */
    val defaultTab: String? = null

    companion object {
        val pathPattern = PathPattern("/app/academy/payment")
    }

    override val appContext: Context
        get() = context

    override val playbackUri: Uri
        get() {
            val builder = baseUri.buildUpon().appendEncodedPath("payment")

            // While defaultTab is null, the URI stays at baseUri + payment with no query.
            if (defaultTab != null) {
                builder.appendQueryParameter("default", defaultTab)
            }

            return builder.build()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Payment2) return false

        if (context != other.context) return false
        if (defaultTab != other.defaultTab) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        // A null defaultTab contributes 0, so the hash reduces to 31 times the context hash.
        result = 31 * result + (defaultTab?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Payment(context=$context, defaultTab=$defaultTab)"
    }
}
