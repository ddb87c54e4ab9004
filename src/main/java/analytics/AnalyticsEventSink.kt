package analytics

import android.os.Bundle

/**
 * Receives every analytics event that is logged: its name and its parameters.
 */
interface AnalyticsEventSink {
    fun onFeedback(name: String, bundle: Bundle)
}
