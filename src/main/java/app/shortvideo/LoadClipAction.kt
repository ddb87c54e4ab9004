package app.shortvideo

import dbl.play.core.domain.DataResult

internal class LoadClipAction(private val viewModel: ShortVideoViewModel) {
    suspend operator fun invoke() {
        // Loading is set before the fetch, and every branch below clears it.
        viewModel.setState { copy(isLoading = true) }
        when (val result = viewModel.db.getShortVideoDetail(viewModel.contentId)) {
            is DataResult.Success -> {
                // A success carrying null data counts as an error and shows a fixed toast.
                result.data?.let { response ->
                    viewModel.setState {
                        copy(isLoading = false, response = response, isError = false)
                    }
                } ?: run {
                    viewModel.setState { copy(isLoading = false, isError = true) }
                    viewModel.setEvent(ShortVideoEvent.Toast("Failed to load Clip"))
                }
            }

            is DataResult.Error -> {
                viewModel.setState {
                    copy(
                        isLoading = false,
                        isError = true,
                        errorMessage = result.message
                    )
                }
                // A toast is shown only when the error carries a message.
                result.message?.let {
                    viewModel.setEvent(ShortVideoEvent.Toast(it))
                }
            }
        }
    }
}
