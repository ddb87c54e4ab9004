/*
 * Handles the leave screen's button clicks by a fixed action code: 0 opens leave history for the
 * view model's student, 1 asks for confirmation of the typed reason, and any other code goes back.
 */
package academy.leave

import academy.confirmation.AcademyConfirmationSheet
import academy.route.LeaveHistory
import android.view.View
import app.deeplink.BasePlayerController.Companion.sendCommand as navigate
import dbl.play.academy.R

class LeaveRequestClickListener(
    private val fragment: LeaveRequestFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val fragment = this.fragment
        when (action) {
            0 -> {
                navigate(LeaveHistory(fragment.requireContext(), fragment.viewModel.studentId))
            }

            1 -> {
                // Nothing happens when the reason field or its text is null, but an empty string
                // still reaches the confirmation sheet.
                fragment.binding.reasonLayout.editText?.text?.toString()?.let { reason ->
                    v.submitRequest(reason)
                }
            }

            else -> {
                v.cancelRequest()
            }
        }
    }

    private fun View?.submitRequest(reason: String) {
        val title = fragment.getString(R.string.submit_confirmation_title)
        val secondaryText = fragment.getString(R.string.submit_confirmation_secondary)
        val primaryText = fragment.getString(R.string.submit_confirmation_primary)
        // The reason string is handed to LeaveConfirmationHost here, so later edits to the field
        // do not change what this sheet holds.
        val sheet = AcademyConfirmationSheet(LeaveConfirmationHost(fragment, reason))
        sheet.title = title
        sheet.secondaryButtonText = secondaryText
        sheet.primaryButtonText = primaryText
        val childFragmentManager = fragment.childFragmentManager
        // only one confirmation sheet at a time
        if (childFragmentManager.findFragmentByTag("academy-confirmation-bottom-sheet") == null) {
            sheet.show(childFragmentManager, "academy-confirmation-bottom-sheet")
        }
    }

    private fun View?.cancelRequest() {
        // This goes through the activity's back dispatcher, so a fragment with no activity does
        // nothing.
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }

}
