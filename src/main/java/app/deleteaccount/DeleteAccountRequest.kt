/*
 * Coroutine body that deletes the account through AuthApiClient.refreshSession and reports the
 * outcome to MyCoinsViewModel. The state is marked pending first. On success the current Facebook
 * session's permissions are revoked and EmptyCommand.second is sent, which the fragment turns into
 * sign-out and an app restart. On failure a toast is sent when there is a message, followed by the
 * error state.
 */
package app.deleteaccount

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import app.api4.AuthApiClient
import dbl.play.core.domain.DataResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the account and reports the outcome to [viewModel].
 */
class DeleteAccountRequest(
    private val viewModel: MyCoinsViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = deleteAccount()

    suspend fun deleteAccount() {
        viewModel.setState { updatePendingState(this) }
        when (val result = AuthApiClient.refreshSession()) {
            is DataResult.Success -> {
                // Revoke the permissions granted to the current session
                val token = AccessToken.getCurrentAccessToken()
                if (token != null) {
                    // The Graph DELETE runs asynchronously with an empty callback, so its outcome
                    // never affects the event sent next.
                    GraphRequest(token, "/me/permissions/", null, HttpMethod.DELETE, GraphRequest.Callback { }).executeAsync()
                }
                viewModel.setEvent(EmptyCommand.second)
            }
            is DataResult.Error -> {
                result.message?.let {
                    viewModel.setEvent(ShowToastEvent(it))
                }
                viewModel.setState { updateErrorState(this) }
            }
        }
    }
}
