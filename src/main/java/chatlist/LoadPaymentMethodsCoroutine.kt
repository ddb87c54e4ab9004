/*
 * Loads the payment methods for the current room, marks the one whose id equals userId as
 * selected, and publishes both in a new state. On an error result it applies an error state and,
 * if there is a message, emits a toast event. The class wraps the suspend function as a (scope,
 * continuation) function so it can be started as a coroutine body.
 */
package chatlist

import app.detail2.StateReducer
import dbl.play.core.domain.DataResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun ChatRoomViewModel.loadPaymentMethodsCoroutine() {
    // This state update is applied before the request is made.
    setState(StateReducer(12))

    when (val result = repository.fetchTypeDetails(roomId)) {
        is DataResult.Success -> {
            val methods = result.data
                ?.map { origin -> PaymentMethod2(origin.id, origin.logo, origin.name, false) }
                ?.toMutableList()

            // Example: if the ids are 3 and 7 and userId is 7, then idx is 1. That element is
            // replaced by a copy with isSelected true and is returned. With no match, or with null
            // methods, nothing is marked and the selection is null.
            val selectedMethod = if (methods != null && userId != null) {
                val idx = methods.indexOfFirst { it.id == userId }
                if (idx >= 0) {
                    methods[idx] = methods[idx].copy(isSelected = true)
                    methods[idx]
                } else null
            } else null

            // The fragment reads LOADING as the point where the refresh indicator is turned off.
            setState { StorePaymentMethodState(methods, selectedMethod, ListPlaceholder.LOADING) }
        }
        is DataResult.Error -> {
            setState(StateReducer(13))
            val message = result.message
            // A null message skips the toast, but the error state still applies.
            if (message != null) {
                setEvent(ToastEvent(message))
            }
        }
    }
}

/** The payment-method load as the body of a coroutine, as the view model launches it. */
class LoadPaymentMethodsCoroutine(private val viewModel: ChatRoomViewModel, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { viewModel.loadPaymentMethodsCoroutine() }
        // This returns COROUTINE_SUSPENDED if the body suspends; otherwise it returns the body's
        // result directly.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
