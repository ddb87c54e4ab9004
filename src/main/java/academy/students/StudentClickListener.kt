/*
 * Handles taps on a student row: mode 0 sends a leave-request command for the student's id, and
 * any other mode asks the host fragment to confirm switching to this student in a bottom sheet.
 */
package academy.students

import academy.confirmation.AcademyConfirmationSheet
import academy.leave.LeaveConfirmCallback
import academy.route.LeaveRequest
import android.view.View
import app.deeplink.BasePlayerController

internal class StudentClickListener(
    private val host: StudentsHost,
    private val student: Student,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val context = host.fragment.context
                if (context != null) {
                    // Here LeaveRequest is the imported academy.route type, not this package's
                    // data class; nothing is sent once the fragment has lost its context.
                    BasePlayerController.sendCommand(LeaveRequest(context, student.id))
                }
            }
            else -> {
                val fragment = host.fragment
                val selected = fragment.viewModel.currentState.selectedStudent
                // Ask for confirmation only when another student is picked
                if (selected == null || selected.id != student.id) {
                    val title = fragment.getString(2080768043)
                    val confirmText = fragment.getString(2131951758)
                    val cancelText = fragment.getString(2131951756)
                    // Confirmation is delegated to LeaveConfirmCallback with this fragment, this
                    // student and mode 1.
                    val sheet = AcademyConfirmationSheet(LeaveConfirmCallback(fragment, student, 1))
                    sheet.title = title
                    sheet.primaryButtonText = confirmText
                    sheet.secondaryButtonText = cancelText
                    val parentFragmentManager = fragment.parentFragmentManager
                    // The tag lookup keeps repeated taps from stacking a second sheet while one is
                    // still attached.
                    if (parentFragmentManager.findFragmentByTag("academy-confirmation-bottom-sheet") == null) {
                        sheet.show(parentFragmentManager, "academy-confirmation-bottom-sheet")
                    }
                }
            }
        }
    }
}
