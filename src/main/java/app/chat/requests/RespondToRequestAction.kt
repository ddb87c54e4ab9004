/*
 * Calls the repository's fetchRoomCount with page; success sets a new state, emits
 * RequestAcceptedEvent with page as a Long and calls updateEmptyState(null), while an error only
 * raises a toast when a message is present.
 */
package app.chat.requests

import dbl.play.core.domain.DataResult

class RespondToRequestAction(
    private val viewModel: RoomRequestViewModel,
    private val page: Int,
) {
    suspend operator fun invoke() {
        when (val result = viewModel.repository.fetchRoomCount(page)) {
            is DataResult.Success -> {
                viewModel.setState(StateReducer(page, 1, viewModel))
                viewModel.setEvent(RequestAcceptedEvent(page.toLong()))
                viewModel.updateEmptyState(null)
            }

            is DataResult.Error -> {
                result.message?.let {
                    viewModel.setEvent(ToastEvent(it))
                }
            }
        }
    }
}
