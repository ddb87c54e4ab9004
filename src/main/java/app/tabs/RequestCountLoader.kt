/*
 * Fetches request details through the view model's tracker and, on success, pushes the request
 * count into the view-model state through HomeStateUpdater. Errors are ignored, and a null
 * response counts as zero requests.
 */
package app.tabs

import dbl.play.chat.data.model.info.RequestListInfoResponse
import dbl.play.core.domain.DataResult
import app.play.friendfinder.presentation.home.HomeStateUpdater
import app.once.UiState

class RequestCountLoader(
    private val viewModel: DeepLinkEvent,
) {

    suspend fun load() {
        val result = viewModel.tracker.fetchDetails()
        when (result) {
            is DataResult.Success -> {
                val userList = result.data as RequestListInfoResponse?
                val requestCount = userList?.requestCount ?: 0
                viewModel.setState(HomeStateUpdater(requestCount, 1) as (UiState) -> Any?)
            }
            is DataResult.Error -> Unit
        }
    }
}
