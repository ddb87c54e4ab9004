package academy.route

import android.content.Context
import android.net.Uri
import routing.PathPattern

/**
 * Routes to one invoice, keyed by its numeric id and a status code. playbackUri always yields
 * baseUri + payment/<id>?status=<statusId>, so unlike the optional parameters in other routes, the
 * status query is present on every URI. All three fields feed equals and hashCode.
 */
class Invoice2(val context: Context, val id: Long, val statusId: Int) : AcademyRoute(context, 0) {

    companion object {
        val pathPattern = PathPattern("/app/academy/payment/[0-9]+")
    }

    override val appContext: Context
        get() = context

    override val playbackUri: Uri
        get() {
            // Example: id 42 and statusId 3 give baseUri + payment/42?status=3.
            return baseUri.buildUpon()
                .appendEncodedPath("payment")
                .appendEncodedPath(id.toString())
                .appendQueryParameter("status", statusId.toString())
                .build()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Invoice2) return false

        if (context != other.context) return false
        if (id != other.id) return false
        if (statusId != other.statusId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + id.hashCode()
        // With a context hash h, id 42 and statusId 3, the result is 31*(31h+42)+3.
        result = 31 * result + statusId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Invoice(context=$context, id=$id, statusId=$statusId)"
    }
}
