package analytics

import android.os.Bundle

/**
 * Parameters shared by analytics events.
 */
object AnalyticsEvents {
    /** For events that are logged without parameters of their own: an empty bundle. */
    @JvmField
    val defaultParams = Bundle()
}
