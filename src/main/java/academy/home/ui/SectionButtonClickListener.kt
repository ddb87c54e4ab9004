package academy.home.ui

import academy.route.Account2
import android.content.Intent
import android.view.View
import dbl.play.academy.presentation.AcademyActivity
import app.play.academy.presentation.home.HomeFragmentClickHandler

/**
 * Taps in the user section of the academy home. [kind] 0 is the account icon, which opens the
 * student list for a result (the home reloads once another student is picked); any other kind is
 * the student card's button, which opens the measurements.
 */
class SectionButtonClickListener(
    private val listener: HomeFragmentClickHandler,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val fragment = listener.fragment
        when (kind) {
            0 -> fragment.context?.let {
                fragment.resultCallback.launch(Intent(it, AcademyActivity::class.java).setData(Account2(it).playbackUri))
            }
            else -> fragment.openStudentMeasurements()
        }
    }
}
