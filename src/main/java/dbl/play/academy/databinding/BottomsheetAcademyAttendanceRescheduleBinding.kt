package dbl.play.academy.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import databinding.requiredView
import dbl.play.academy.R

/** The views of layout bottomsheet_academy_attendance_reschedule, in the order BottomSheetBindingFunction.kt passes them. */
class BottomsheetAcademyAttendanceRescheduleBinding(
    private val rootView: LinearLayout,
    @JvmField val cancelButton: MaterialButton,
    @JvmField val submitButton: MaterialButton,
    @JvmField val progress: ProgressBar,
    @JvmField val card: MaterialCardView,
    @JvmField val dateContainer: View,
    @JvmField val spinner: Spinner,
    @JvmField val timeContainer: View,
    @JvmField val textView: TextView,
    @JvmField val textView2: AppCompatTextView,
    @JvmField val textView3: TextView,
    @JvmField val textView4: AppCompatTextView,
    @JvmField val textView5: AppCompatTextView,
    @JvmField val textView7: AppCompatTextView,
    @JvmField val divider: View
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    val bottomsheetAcademyAttendanceRescheduleDateContainerCard: CardView get() = requiredView(rootView, R.id.bottomsheet_academy_attendance_reschedule_dateContainerCard)

    val bottomsheetAcademyAttendanceRescheduleTimeContainerCard: CardView get() = requiredView(rootView, R.id.bottomsheet_academy_attendance_reschedule_timeContainerCard)

    val bottomsheetAcademyAttendanceRescheduleLinearLayout: LinearLayout get() = requiredView(rootView, R.id.bottomsheet_academy_attendance_reschedule_linearLayout)

    val bottomsheetAcademyAttendanceRescheduleTextView6: TextView get() = requiredView(rootView, R.id.bottomsheet_academy_attendance_reschedule_textView6)

    val bottomsheetAcademyAttendanceRescheduleTextView8: TextView get() = requiredView(rootView, R.id.bottomsheet_academy_attendance_reschedule_textView8)
}
