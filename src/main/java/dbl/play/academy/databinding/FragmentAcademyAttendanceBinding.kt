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

/**
 * The views of layout fragment_academy_attendance, in the order AttendanceBinder.kt passes them
 * (its ids in the comments): each summary (total, attended, scheduled, absent) has a card, the mark
 * shown while it is the selected filter, a title and a count.
 */
class FragmentAcademyAttendanceBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val btnViewAll: MaterialButton, // button_attendance_reschedule_request
    @JvmField val layoutStatus: BankOptionBinding, // container_filter_options
    @JvmField val layoutSummary: CardView, // card_attendance_info
    @JvmField val recyclerSchedule: RecyclerView, // recyclerView_attendance
    @JvmField val spinner: Spinner, // dropdown_attendance
    @JvmField val swipeRefresh: SwipeRefreshLayout, // swipe_refresh_layout
    @JvmField val cardTotalLessons: CardView, // card_attendance_total
    @JvmField val selectedTotalLessons: View, // divider_attendance_total
    @JvmField val cardStudentAbsent: CardView, // card_attendance_attended
    @JvmField val selectedStudentAbsent: View, // divider_attendance_attended
    @JvmField val cardLessons: LinearLayout, // container_attendance_scheduled
    @JvmField val cardClassAbsent: CardView, // card_attendance_absent
    @JvmField val selectedClassAbsent: View, // divider_attendance_absent
    @JvmField val btnBack: CardView, // card_empty_end
    @JvmField val selectedLessons: View, // divider_empty_end
    @JvmField val textMonth: TextView, // text_attendance_subtitle
    @JvmField val layoutToolbar: Toolbar, // toolbar_kebab
    @JvmField val textToolbarTitle: AppCompatTextView, // toolbar_title
    @JvmField val textValueTotal: TextView, // tv_total_label
    @JvmField val textAVGTotal: TextView, // tv_total_value
    @JvmField val textValueStudentAbsent: TextView, // tv_attended_label
    @JvmField val textAVGStudentAbsent: TextView, // tv_attended_value
    @JvmField val textValueLessons: TextView, // tv_scheduled_label
    @JvmField val textAVGLessons: TextView, // tv_scheduled_value
    @JvmField val textValueClassAbsent: TextView, // tv_absent_label
    @JvmField val textAVGClassAbsent: TextView // tv_absent_value
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): FragmentAcademyAttendanceBinding = academy.attendance.AttendanceBinder.INSTANCE.invoke(view)
    }
}
