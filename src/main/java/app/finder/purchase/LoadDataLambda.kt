/*
 * Fetches the event from the view model's repository; success sets a LoadedState built from the
 * result, while an error sets the purchase status to Idle and shows its message as a toast, if
 * there is one.
 */
package app.finder.purchase

import app.ui.LoadedState
import dbl.play.core.domain.DataResult

class LoadDataLambda(
    val viewModel: DetailViewModel,
) {
    suspend operator fun invoke() {
        val result = viewModel.repository.fetchEvent()
        when (result) {
            is DataResult.Success -> {
                viewModel.setState(LoadedState(result, 1))
            }
            is DataResult.Error -> {
                viewModel.setState(StateReducer(0))
                result.message?.let { msg ->
                    viewModel.setEvent(ShowToastEvent(msg))
                }
            }
        }
    }
}
