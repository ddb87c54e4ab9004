package academy.route

import android.content.Context
import android.net.Uri
import routing.PathPattern

/**
 * Routes to one statistics entry, keyed by statisticId, whose playback URI is baseUri +
 * statistics/<statisticId>. The companion pattern writes that last segment as [0-9]+, the digits
 * toString gives for a non-negative id. Two routes are equal when both context and statisticId
 * match.
 */
class FullStatistics(val context: Context, val statisticId: Long) : AcademyRoute(context, 0) {

    companion object {
        val pathPattern = PathPattern("/app/academy/statistics/[0-9]+")
    }

    override val appContext: Context
        get() = context

    override val playbackUri: Uri
        get() {
            return baseUri.buildUpon().appendEncodedPath("statistics").appendEncodedPath(statisticId.toString()).build()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullStatistics) return false

        if (context != other.context) return false
        if (statisticId != other.statisticId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        // For a context hash h and statisticId 12, this gives 31h+12, because a small Long hashes
        // to its own value.
        result = 31 * result + statisticId.hashCode()
        return result
    }

    override fun toString(): String {
        return "FullStatistics(context=$context, statisticId=$statisticId)"
    }
}
