/*
 * Holds the reschedule sheet's views and passes all fifteen constructor views up to
 * ComposeBinding, in the same order. card and spinner are not kept as fields here, so they are
 * reached only through ComposeBinding. Five further views are read through getters that search
 * rootView by id. None of them is cached, so each read repeats the lookup.
 */
package dbl.play.academy.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.ui.binding5.ComposeBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import databinding.requiredView
import dbl.play.academy.R as AcademyR

/**
 * The views of layout bottomsheet_academy_attendance_reschedule, in the order BottomSheetBindingFunction.kt passes them: the
 * reschedule sheet's [ComposeBinding], under the names its sheet reads (the class field's click reads it as a ComposeBinding).
 */
class BottomsheetAcademyAttendanceRescheduleBinding(
    private val rootView: LinearLayout,
    @JvmField val cancelButton: MaterialButton,
    @JvmField val submitButton: MaterialButton,
    @JvmField val progress: ProgressBar,
    card: MaterialCardView,
    @JvmField val dateContainer: View,
    spinner: Spinner,
    @JvmField val timeContainer: View,
    @JvmField val textView: TextView,
    @JvmField val textView2: AppCompatTextView,
    @JvmField val textView3: TextView,
    @JvmField val textView4: AppCompatTextView,
    @JvmField val textView5: AppCompatTextView,
    @JvmField val textView7: AppCompatTextView,
    @JvmField val divider: View
) : ComposeBinding(
    rootView, cancelButton, submitButton, progress, card, dateContainer, spinner, timeContainer, textView, textView2, textView3,
    textView4, textView5, textView7, divider
) {

    /**
     * Returns the same rootView handed to ComposeBinding, typed as LinearLayout so callers need no
     * cast.
     */
    override fun getRoot(): LinearLayout = rootView

    /**
     * Has no backing field: it resolves the academy module's id against rootView through
     * requiredView on every read.
     */
    val bottomsheetAcademyAttendanceRescheduleDateContainerCard: CardView get() = requiredView(rootView, AcademyR.id.bottomsheet_academy_attendance_reschedule_dateContainerCard)

    /**
     * Same per-read lookup as the date container card, for the time container's card.
     */
    val bottomsheetAcademyAttendanceRescheduleTimeContainerCard: CardView get() = requiredView(rootView, AcademyR.id.bottomsheet_academy_attendance_reschedule_timeContainerCard)

    val bottomsheetAcademyAttendanceRescheduleLinearLayout: LinearLayout get() = requiredView(rootView, AcademyR.id.bottomsheet_academy_attendance_reschedule_linearLayout)

    /**
     * textView6 and textView8 come by id lookup, while the other numbered texts come through the
     * constructor.
     */
    val bottomsheetAcademyAttendanceRescheduleTextView6: TextView get() = requiredView(rootView, AcademyR.id.bottomsheet_academy_attendance_reschedule_textView6)

    val bottomsheetAcademyAttendanceRescheduleTextView8: TextView get() = requiredView(rootView, AcademyR.id.bottomsheet_academy_attendance_reschedule_textView8)
}
