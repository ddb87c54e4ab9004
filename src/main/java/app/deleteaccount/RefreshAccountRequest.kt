/*
 * Coroutine body that marks the state pending and calls AuthApiClient.requestLogin. On success the
 * result builds the next state. On failure it sends the error message as a toast when there is
 * one, then sends EmptyCommand.first, which makes the fragment close the sheet.
 */
package app.deleteaccount

import app.api4.AuthApiClient
import dbl.play.core.domain.DataResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RefreshAccountRequest(
    private val viewModel: MyCoinsViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = refreshAccount()

    suspend fun refreshAccount() {
        viewModel.setState { updatePendingState(this) }

        when (val result = AuthApiClient.requestLogin()) {
            is DataResult.Success -> {
                viewModel.setState { result.handleSuccess(this) }
            }
            is DataResult.Error -> {
                result.message?.let {
                    viewModel.setEvent(ShowToastEvent(it))
                }
                viewModel.setEvent(EmptyCommand.first)
            }
        }
    }
}
