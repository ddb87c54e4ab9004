/*
 * Turns the inflated root of the reschedule bottom sheet layout into its binding object, for use
 * as a function value by the sheet's view binding delegate. It looks up each required child by ID,
 * casts it to its expected widget type, and fails fast with a NullPointerException naming any
 * missing resource. The superclass arguments describe it as a one-argument reference to the
 * binding class's bind method. A single shared instance is exposed through the companion object.
 */
package academy.attendance2

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import dbl.play.academy.R
import dbl.play.academy.databinding.BottomsheetAcademyAttendanceRescheduleBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import util.ViewFinder

/**
 * Bind function for bottomsheet_academy_attendance_reschedule layout.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class BottomSheetBindingFunction : Function1<View, BottomsheetAcademyAttendanceRescheduleBinding>,
    FunctionReferenceImpl(
        1, BottomsheetAcademyAttendanceRescheduleBinding::class.java, "bind",
        "bind(Landroid/view/View;)Ldbl/play/academy/databinding/BottomsheetAcademyAttendanceRescheduleBinding;",
        0
    ) {
    /**
     * The class keeps no per-call state of its own, so one instance is shared instead of
     * allocating one per view.
     */
    companion object {
        val INSTANCE: BottomSheetBindingFunction = BottomSheetBindingFunction()
    }

    /**
     * Lookups run one after another, and the first missing ID throws before the binding is
     * constructed, so no partially built binding is ever returned.
     */
    override fun invoke(view: View): BottomsheetAcademyAttendanceRescheduleBinding {
        // Find all views using view binding helpers
        val cancelButton = ViewFinder.findChildViewById(view, R.id.bottomsheet_academy_attendance_reschedule_button_cancel) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomsheet_academy_attendance_reschedule_button_cancel))

        val submitButton = ViewFinder.findChildViewById(view, R.id.bottomsheet_academy_attendance_reschedule_button_submit) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomsheet_academy_attendance_reschedule_button_submit))

        val progress = ViewFinder.findChildViewById(view, R.id.bottomsheet_academy_attendance_reschedule_progress) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomsheet_academy_attendance_reschedule_progress))

        val card = ViewFinder.findChildViewById(view, R.id.bottomsheet_academy_attendance_reschedule_card) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomsheet_academy_attendance_reschedule_card))

        // No cast is applied here, so any view type satisfies this slot as long as the ID exists.
        val dateContainer = ViewFinder.findChildViewById(view, R.id.bottomsheet_academy_attendance_reschedule_dateContainer)
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomsheet_academy_attendance_reschedule_dateContainer))

        // The result is not stored, but the lookup and cast still run. The layout must contain a
        // CardView at this ID, or binding fails.
        ViewFinder.findChildViewById(view, R.id.bottomsheet_academy_attendance_reschedule_dateContainerCard) as CardView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomsheet_academy_attendance_reschedule_dateContainerCard))

        // The sheet later fills this spinner's adapter with the available class slots.
        val spinner = ViewFinder.findChildViewById(view, R.id.bottomsheet_academy_attendance_reschedule_spinner) as Spinner?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomsheet_academy_attendance_reschedule_spinner))

        val timeContainer = ViewFinder.findChildViewById(view, R.id.bottomsheet_academy_attendance_reschedule_timeContainer)
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomsheet_academy_attendance_reschedule_timeContainer))

        ViewFinder.findChildViewById(view, R.id.bottomsheet_academy_attendance_reschedule_timeContainerCard) as CardView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomsheet_academy_attendance_reschedule_timeContainerCard))

        ViewFinder.findChildViewById(view, R.id.bottomsheet_academy_attendance_reschedule_linearLayout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomsheet_academy_attendance_reschedule_linearLayout))

        val textView = ViewFinder.findChildViewById(view, R.id.bottomsheet_academy_attendance_reschedule_textView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomsheet_academy_attendance_reschedule_textView))

        // The cast here is to AppCompatTextView, a narrower type than the TextView casts nearby,
        // so a plain TextView at this ID would fail the cast.
        val textView2 = ViewFinder.findChildViewById(view, R.id.bottomsheet_academy_attendance_reschedule_textView2) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomsheet_academy_attendance_reschedule_textView2))

        val textView3 = ViewFinder.findChildViewById(view, R.id.bottomsheet_academy_attendance_reschedule_textView3) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomsheet_academy_attendance_reschedule_textView3))

        val textView4 = ViewFinder.findChildViewById(view, R.id.bottomsheet_academy_attendance_reschedule_textView4) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomsheet_academy_attendance_reschedule_textView4))

        val textView5 = ViewFinder.findChildViewById(view, R.id.bottomsheet_academy_attendance_reschedule_textView5) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomsheet_academy_attendance_reschedule_textView5))

        ViewFinder.findChildViewById(view, R.id.bottomsheet_academy_attendance_reschedule_textView6) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomsheet_academy_attendance_reschedule_textView6))

        val textView7 = ViewFinder.findChildViewById(view, R.id.bottomsheet_academy_attendance_reschedule_textView7) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomsheet_academy_attendance_reschedule_textView7))

        ViewFinder.findChildViewById(view, R.id.bottomsheet_academy_attendance_reschedule_textView8) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomsheet_academy_attendance_reschedule_textView8))

        // This is the same presence check as the others but with a numeric ID instead of an R.id
        // name. The error message still resolves it through getResourceName.
        val divider = ViewFinder.findChildViewById(view, 2080571583)
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2080571583))

        // The arguments are positional and must match the binding constructor's order. The root is
        // cast to LinearLayout, so a layout whose root is another type fails here with
        // ClassCastException, even after every lookup has passed.
        return BottomsheetAcademyAttendanceRescheduleBinding(
            view as LinearLayout,
            cancelButton,
            submitButton,
            progress,
            card,
            dateContainer,
            spinner,
            timeContainer,
            textView,
            textView2,
            textView3,
            textView4,
            textView5,
            textView7,
            divider
        )
    }
}
