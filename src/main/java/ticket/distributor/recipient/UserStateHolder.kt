package ticket.distributor.recipient

import androidx.lifecycle.viewModelScope
import app.coroutine.states.EventQueryRepository
import app.mvi.MviViewModel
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
fun DistributorRecipientState.reduceInitialLoading(): DistributorRecipientState = copy(status = RecipientStatus.SELECTED)

fun DistributorRecipientState.reduceSuccessLoading(): DistributorRecipientState = copy(status = RecipientStatus.NONE)

fun DistributorRecipientState.reduceFailureLoading(): DistributorRecipientState = copy(status = RecipientStatus.NONE)
