package store.cancel

import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.repository.MetricsRepository
import app.store2.CartStatus
import kotlinx.coroutines.launch

/**
 * Cancels order [orderId]: the reasons to choose from load when the model is made, and
 * [confirm] sends the chosen one.
 */
class CancelViewModel(
    @JvmField val orderId: Long,
    @JvmField val repository: MetricsRepository
) : MviViewModel<StoreOrderCancelState, CancelEvent>(StoreOrderCancelState(null, null, CartStatus.Idle)) {

    init {
        viewModelScope.launch { loadCancelReasons() }
    }

    fun selectReason(reason: Reason) {
        setState { copy(selectedReason = reason) }
    }

    /** Sends the chosen reason; without one nothing happens. */
    fun confirm() {
        val reason = currentState.selectedReason ?: return
        viewModelScope.launch { submitCancel(reason) }
    }
}
