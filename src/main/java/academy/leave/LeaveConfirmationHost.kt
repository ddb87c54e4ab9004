package academy.leave

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Run when the user confirms the request: sends it for the selected date with [reason]. */
class LeaveConfirmationHost(
    private val fragment: LeaveRequestFragment,
    private val reason: String,
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        // The submit button is enabled only with a date selected, so there is one here.
        val date = viewModel.currentState.selectedDate ?: return
        viewModel.viewModelScope.launch { submitTicket(viewModel, date, reason) }
    }
}
