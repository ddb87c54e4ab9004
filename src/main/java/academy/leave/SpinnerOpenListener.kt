package academy.leave

import android.view.View
import dbl.play.academy.databinding.FragmentAcademyLeaveRequestBinding

/** Opens a spinner when its text is tapped: [which] 1 the course one, any other the date one. */
class SpinnerOpenListener(
    private val binding: FragmentAcademyLeaveRequestBinding,
    private val which: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (which) {
            1 -> binding.courseSpinner.performClick()
            else -> binding.dateSpinner.performClick()
        }
    }
}
