/*
 * Signs the user out or, with deleteAccount set, deletes the account, driving MyProfileViewModel's
 * state. run revokes any Facebook permissions, shows the TERTIARY progress dialog and calls the
 * auth API. Success wipes the local user and session and sends NavigateHome; an error sends its
 * message as a Toast. Both branches return status to PRIMARY.
 */
package app.profile

import app.api4.AuthApiClient
import dbl.play.core.domain.DataResult
import dbl.play.model.auth.Account
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import prefs.AuthSessionManager
import app.profile.Toast2 as Toast
import app.profile.NoOpCallback.INSTANCE as NavigateHome
import app.profile.ScreenTypes.TERTIARY
import app.profile.ScreenTypes.PRIMARY

class DeleteAccountCoroutine(private val viewModel: MyProfileViewModel, private val deleteAccount: Boolean = false) {
  private inline val currentUser
    get() = Account.getInstance()

  suspend fun run() {
    // Revoke the app's Facebook permissions when a Facebook session exists
    AccessToken.getCurrentAccessToken()?.let {
      // Fired without waiting and with its response ignored, so sign-out goes ahead whatever
      // Facebook replies.
      GraphRequest(it, "/me/permissions/", null, HttpMethod.DELETE, {}).executeAsync()
    }
    viewModel.setState { copy(status = TERTIARY) }
    // The flag picks refreshSession for deletion and requestToken for a plain logout.
    when (val result = if (deleteAccount) AuthApiClient.refreshSession() else AuthApiClient.requestToken()) {
      is DataResult.Success -> {
        currentUser.deleteCurrentUser()
        AuthSessionManager.clearSession()
        viewModel.setState { copy(status = PRIMARY) }
        viewModel.setEvent(NavigateHome)
      }

      is DataResult.Error -> {
        result.message?.let { viewModel.setEvent(Toast(it)) }
        viewModel.setState { copy(status = PRIMARY) }
      }
    }
  }
}
