package ticket.distributor.recipient

import androidx.lifecycle.viewModelScope
import app.coroutine.states.EventQueryRepository
import app.mvi.MviViewModel
import app.once.UiState
import kotlinx.coroutines.launch

/**
 * The recipient sheet's state holder: it looks a recipient up by e-mail or by the code of their
 * QR, and tells the sheet the user found.
 */
class UserStateHolder(@JvmField val api: EventQueryRepository) :
    MviViewModel<DistributorRecipientState, app.once.UiEvent>(DistributorRecipientState(LoadingState.Idle)) {

    fun findUser(email: String) {
        viewModelScope.launch { LoadUserProfileCoroutine(this@UserStateHolder, email, "").invoke() }
    }

    fun submitRecipient(qrCode: String) {
        viewModelScope.launch { LoadUserProfileCoroutine(this@UserStateHolder, "", qrCode).invoke() }
    }
}

/** A lookup has started. */
fun UiState.reduceInitialLoading(): UiState = (this as DistributorRecipientState).copy(status = RecipientStatus.SELECTED)

fun UiState.reduceSuccessLoading(): UiState = (this as DistributorRecipientState).copy(status = RecipientStatus.NONE)

fun UiState.reduceFailureLoading(): UiState = (this as DistributorRecipientState).copy(status = RecipientStatus.NONE)
