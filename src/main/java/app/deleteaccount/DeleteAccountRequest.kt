package app.deleteaccount

import android.support.v4.media.session.b_2
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import app.api4.AuthApiClient
import dbl.play.core.domain.DataResult

/**
 * Deletes the account and reports the outcome to [viewModel].
 */
class DeleteAccountRequest(private val viewModel: MyCoinsViewModel) {

    suspend fun deleteAccount() {
        // The pending state is set before the network call starts.
        viewModel.setState { updatePendingState(this) }
        when (val result = AuthApiClient.refreshSession()) {
            is DataResult.Success -> {
                // Revoke the permissions granted to the current session
                val token = b_2.l()
                // Without a token the revocation is skipped. The success event is sent either way,
                // and the revocation's result is not awaited.
                if (token != null) {
                    GraphRequest(token, "/me/permissions/", null, HttpMethod.DELETE) { }.executeAsync()
                }
                viewModel.setEvent(EmptyCommand.second)
            }
            is DataResult.Error -> {
                // An error without a message shows no toast, but the state still moves to the
                // error state.
                result.message?.let {
                    viewModel.setEvent(ShowToastEvent(it))
                }
                viewModel.setState { updateErrorState(this) }
            }
        }
    }
}
