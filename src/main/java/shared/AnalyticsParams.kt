package shared

import android.os.Bundle

/** Parameters that analytics events share. */
object AnalyticsParams {

    /** An event that carries no parameters. */
    @JvmField
    val DEFAULT: Bundle? = null
}
