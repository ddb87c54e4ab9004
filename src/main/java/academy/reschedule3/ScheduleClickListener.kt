/*
 * Handles the sheet's two buttons by action code, reading the state from the sheet's view model.
 */
package academy.reschedule3

import android.view.View
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineLauncher

class ScheduleClickListener(
    private val sheet: ScheduleChangeSheet,
    private val action: Int
): View.OnClickListener {

    // 0 confirms the selected class; any other action closes the sheet unless it is submitting
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val viewModel = sheet.viewModel
                // The session is taken at click time and handed to the coroutine, so a change of
                // selection after the click does not affect this submit.
                val classSession = viewModel.currentState.currentSelectedClass ?: return
                CoroutineLauncher.launch(viewModel.viewModelScope) { confirmRescheduleCoroutine(viewModel, classSession) }
            }
            else -> {
                if (sheet.viewModel.currentState.status != ErrorState.SUBMITTING) {
                    sheet.dismiss()
                }
            }
        }
    }

}
