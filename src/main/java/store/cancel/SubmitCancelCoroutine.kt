/*
 * Sends the chosen reason for the order and marks the state Submitting meanwhile. Success emits
 * any message, then Confirmed and Dismissed. Failure emits any message and returns to Idle. The
 * class wraps this call as a suspend function of a CoroutineScope.
 */
package store.cancel

import app.store2.CartStatus
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope

internal suspend fun CancelViewModel.submitCancel(reason: Reason) {
    setState { copy(status = CartStatus.Submitting) }
    val result = repository.saveMetric(orderId, reason.id)
    when (result) {
        is DataResult.Success -> {
            result.message?.let { setEvent(Toast(it)) }
            // Confirmed comes before Dismissed, so the confirm callback runs while the sheet is
            // still open.
            setEvent(CancelEvent.Confirmed)
            setEvent(CancelEvent.Dismissed)
        }
        is DataResult.Error -> {
            result.message?.let { setEvent(Toast(it)) }
            // Going back to Idle unlocks the button and keeps the chosen reason, so the user can
            // send again.
            setState { copy(status = CartStatus.Idle) }
        }
    }
}

/** Cancels the order for [reason], in the form in which a launcher runs it. */
class SubmitCancelCoroutine(
    private val viewModel: CancelViewModel,
    private val reason: Reason
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitCancel(reason)
}
