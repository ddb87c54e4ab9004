/*
 * Fetches requests from the view model's repository on each load call and turns the result into
 * either a new state or a toast event.
 */
package app.ui

import app.finder.home.HomeViewModel as ExpeditionStore
import dbl.play.core.domain.DataResult

class LoadInfoCoroutine(private val viewModel: ExpeditionStore) {
    suspend fun load(){
        val result = viewModel.repository.getRequests()
        when(result){
            is DataResult.Success -> {
                viewModel.setState(
                    LoadedState(result, 0)
                )
            }
            is DataResult.Error -> {
                // An error without a message still produces a toast, using the fixed fallback
                // text.
                viewModel.setEvent(
                    ToastEvent(
                        result.message ?: "Maaf, Terjadi Kesalahan"
                    )
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
