/*
 * Holds the profile screen's MyProfileState and runs its network actions in viewModelScope. The
 * first state is built from the stored Account with status PRIMARY, and init reloads it straight
 * away through verifyEmail. logout, deleteAccount and resetPassword hand their work to
 * DeleteAccountCoroutine or ProcessRequestCoroutine, which update this view model's state and
 * events.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import app.api4.AuthApiClient
import app.mvi.MviViewModel
import com.google.android.gms.internal.measurement.u1_2
import dbl.play.core.domain.DataResult
import dbl.play.model.auth.Account
import kotlinx.coroutines.launch
import app.profile.Toast2 as Toast
import app.profile.BaseCallback as AddressSavedEvent
import app.profile.ScreenTypes.SECONDARY
import app.profile.ScreenTypes.PRIMARY

class MyProfileViewModel : MviViewModel<MyProfileState, AddressSavedEvent>(
  MyProfileState(
    u1_2.g(Account.getInstance()),
    PRIMARY
  )
) {
  init {
    verifyEmail()
  }

  fun verifyEmail() = viewModelScope.launch {
    setState { copy(status = SECONDARY) }
    when (val result = AuthApiClient.verifyEmail()) {
      is DataResult.Success -> {
        val account = result.data
        // Saved before the state is rebuilt, so the new user value comes from the account just
        // returned.
        Account.getInstance().save(account)
        setState { copy(user = u1_2.g(Account.getInstance()), status = PRIMARY) }
      }

      is DataResult.Error -> {
        result.message?.let { setEvent(Toast(it)) }
        setState { copy(status = PRIMARY) }
      }
    }
  }

  fun logout() = viewModelScope.launch {
    DeleteAccountCoroutine(this@MyProfileViewModel).run()
  }

  fun deleteAccount() = viewModelScope.launch {
    DeleteAccountCoroutine(this@MyProfileViewModel, true).run()
  }

  fun resetPassword(email: String) = viewModelScope.launch {
    ProcessRequestCoroutine(this@MyProfileViewModel, email).run()
  }
}
