package dbl.play.academy.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding3.BankOptionBinding
import com.google.android.material.button.MaterialButton
import databinding.requiredView
import dbl.play.academy.R

/** The views of layout fragment_academy_attendance, in the order AttendanceBinder.kt passes them. */
class FragmentAcademyAttendanceBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val ViewFinder: View,
    @JvmField val whichkeepseachargumentnonnull: View,
    @JvmField val anditthrowsResources: View,
    @JvmField val BankOptionBinding: BankOptionBinding,
    @JvmField val ViewFinder2: View,
    @JvmField val ViewFinder22: View,
    @JvmField val i: View,
    @JvmField val ViewFinder222: View,
    @JvmField val ViewFinder2222: View,
    @JvmField val ViewFinder22222: View,
    @JvmField val ViewFinder222222: View,
    @JvmField val ViewFinder2222222: View,
    @JvmField val ViewFinder22222222: View,
    @JvmField val ViewFinder222222222: View,
    @JvmField val ViewFinder2222222222: View,
    @JvmField val ViewFinder22222222222: View,
    @JvmField val ViewFinder222222222222: View,
    @JvmField val ViewFinder2222222222222: View,
    @JvmField val ViewFinder22222222222222: View,
    @JvmField val ViewFinder222222222222222: View,
    @JvmField val ViewFinder2222222222222222: View,
    @JvmField val ViewFinder22222222222222222: View,
    @JvmField val ViewFinder222222222222222222: View,
    @JvmField val ViewFinder2222222222222222222: View,
    @JvmField val ViewFinder22222222222222222222: View,
    @JvmField val ViewFinder222222222222222222222: View,
    @JvmField val ViewFinder2222222222222222222222: View,
    @JvmField val ViewFinder22222222222222222222222: View
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView

    val buttonAttendanceRescheduleRequest: MaterialButton get() = requiredView(rootView, R.id.button_attendance_reschedule_request)

    val containerFilterOptions: LinearLayout get() = requiredView(rootView, R.id.container_filter_options)

    val cardAttendanceInfo: CardView get() = requiredView(rootView, R.id.card_attendance_info)

    val recyclerViewAttendance: RecyclerView get() = requiredView(rootView, R.id.recyclerView_attendance)

    val dropdownAttendance: Spinner get() = requiredView(rootView, R.id.dropdown_attendance)

    val swipeRefreshLayout: SwipeRefreshLayout get() = requiredView(rootView, R.id.swipe_refresh_layout)

    val cardAttendanceTotal: CardView get() = requiredView(rootView, R.id.card_attendance_total)

    val dividerAttendanceTotal: TextView get() = requiredView(rootView, R.id.divider_attendance_total)

    val cardAttendanceAttended: CardView get() = requiredView(rootView, R.id.card_attendance_attended)

    val dividerAttendanceAttended: View get() = requiredView(rootView, R.id.divider_attendance_attended)

    val containerAttendanceScheduled: LinearLayout get() = requiredView(rootView, R.id.container_attendance_scheduled)

    val cardAttendanceAbsent: CardView get() = requiredView(rootView, R.id.card_attendance_absent)

    val dividerAttendanceAbsent: View get() = requiredView(rootView, R.id.divider_attendance_absent)

    val cardEmptyEnd: CardView get() = requiredView(rootView, R.id.card_empty_end)

    val dividerEmptyEnd: View get() = requiredView(rootView, R.id.divider_empty_end)

    val textAttendanceSubtitle: TextView get() = requiredView(rootView, R.id.text_attendance_subtitle)

    val toolbarKebab: Toolbar get() = requiredView(rootView, R.id.toolbar_kebab)

    val toolbarCustomTitle: TextView get() = requiredView(rootView, R.id.toolbar_custom_title)

    val toolbarTitle: AppCompatTextView get() = requiredView(rootView, R.id.toolbar_title)

    val tvTotalLabel: TextView get() = requiredView(rootView, R.id.tv_total_label)

    val tvTotalValue: TextView get() = requiredView(rootView, R.id.tv_total_value)

    val tvAttendedLabel: TextView get() = requiredView(rootView, R.id.tv_attended_label)

    val tvAttendedValue: TextView get() = requiredView(rootView, R.id.tv_attended_value)

    val tvScheduledLabel: TextView get() = requiredView(rootView, R.id.tv_scheduled_label)

    val tvScheduledValue: TextView get() = requiredView(rootView, R.id.tv_scheduled_value)

    val tvAbsentLabel: TextView get() = requiredView(rootView, R.id.tv_absent_label)

    val tvAbsentValue: TextView get() = requiredView(rootView, R.id.tv_absent_value)

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): FragmentAcademyAttendanceBinding = academy.attendance.AttendanceBinder.INSTANCE.invoke(view)
    }
}
