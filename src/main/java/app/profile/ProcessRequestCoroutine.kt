/*
 * Handles the reset-password request for MyProfileViewModel. It shows QUATERNARY loading, sends
 * the email to AuthApiClient.checkUsername, shows any returned message as a Toast whether the call
 * succeeds or fails, then returns status to PRIMARY.
 */
package app.profile

import app.api4.AuthApiClient
import dbl.play.core.domain.DataResult
import app.profile.Toast2 as Toast
import app.profile.ScreenTypes.QUATERNARY
import app.profile.ScreenTypes.PRIMARY

class ProcessRequestCoroutine(private val viewModel: MyProfileViewModel, private val email: String) {
  suspend fun run() {
    viewModel.setState { copy(status = QUATERNARY) }
    when (val result = AuthApiClient.checkUsername(email)) {
      is DataResult.Success -> {
        result.message?.let { viewModel.setEvent(Toast(it)) }
        viewModel.setState { copy(status = PRIMARY) }
      }

      is DataResult.Error -> {
        result.message?.let { viewModel.setEvent(Toast(it)) }
        viewModel.setState { copy(status = PRIMARY) }
      }
    }
  }
}
