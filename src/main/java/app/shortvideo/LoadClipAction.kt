/*
 * Loads clip details for the view model's contentId and turns the result into loading, loaded or
 * error state, plus toast events.
 */
package app.shortvideo

import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope

internal class LoadClipAction(private val viewModel: ShortVideoViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is shown before the fetch suspends, and every branch below sets isLoading back
        // to false.
        viewModel.setState { copy(isLoading = true) }
        when (val result = viewModel.db.fetchDetails(viewModel.contentId)) {
            is DataResult.Success -> {
                // A success with null data counts as a failure: it shows an error state and a
                // fixed toast.
                result.data?.let { response ->
                    viewModel.setState(StateReducer(response, 1))
                } ?: run {
                    viewModel.setState { copy(isLoading = false, status = Error("Failed to load Clip")) }
                    viewModel.setEvent(Toast("Failed to load Clip"))
                }
            }

            is DataResult.Error -> {
                // A missing message still yields an error state with "Unknown error".
                viewModel.setState {
                    copy(
                        isLoading = false,
                        status = Error(result.message ?: "Unknown error")
                    )
                }
                // A toast is sent only when the error carries a message.
                result.message?.let {
                    viewModel.setEvent(Toast(it))
                }
            }
        }
    }
}
