package academy.students

import android.os.Bundle
import androidx.core.os.bundleOf

/** The parameters logged with the academy account screen's event: none. */
object AcademyAnalytics {
    val params: Bundle = bundleOf()
}
