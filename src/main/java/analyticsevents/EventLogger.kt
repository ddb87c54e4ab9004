package analyticsevents

import android.os.Bundle

/**
 * Records one analytics event, by name, with its parameters.
 */
interface EventLogger {
    fun recordEvent(name: String, params: Bundle)
}
