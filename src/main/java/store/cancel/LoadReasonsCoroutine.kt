/*
 * Fetches cancel reasons and shows Loading while it waits. Success stores the reasons and goes
 * Idle. Failure shows any message and closes the sheet, leaving the status at Loading.
 */
package store.cancel

import app.store2.CartStatus
import dbl.play.core.domain.DataResult

internal suspend fun CancelViewModel.loadCancelReasons() {
    setState { copy(status = CartStatus.Loading) }
    val result = repository.clearMetrics()
    when (result) {
        is DataResult.Success -> {
            // Null data gives null reasons, so the sheet adds no buttons.
            val mapped = result.data?.map { response ->
                Reason(response.id, response.reason)
            }
            setState { copy(reasons = mapped, status = CartStatus.Idle) }
        }
        is DataResult.Error -> {
            result.message?.let { setEvent(Toast(it)) }
            setEvent(CancelEvent.Dismissed)
        }
    }
}
