package academy.analytics

import android.os.Bundle
import androidx.core.os.bundleOf

/** The parameters logged with the schedule change history screen's event: none. */
object AnalyticsParams {
    val bundle: Bundle = bundleOf()
}
