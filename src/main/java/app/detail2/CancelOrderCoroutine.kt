package app.detail2

import dbl.play.core.domain.DataResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Cancels the order for the chosen reason. On success the toast is sent first, then NoneState
 * makes the fragment reload the order. An error does not reload it.
 */
suspend fun DetailViewModel.cancelOrder(reasonId: Long) {
    setState { copy(status = ViewState.SECOND) }

    when (val result = repository.saveMetric(orderId, reasonId)) {
        is DataResult.Success -> {
            setState { copy(status = ViewState.FIRST) }
            result.message?.let { setEvent(Toast(it)) }
            setEvent(NoneState.INSTANCE)
        }

        is DataResult.Error -> {
            setState { copy(status = ViewState.FIRST) }
            result.message?.let { setEvent(Toast(it)) }
        }
    }
}

/** The order cancel for reason [reasonId] as the body of a coroutine, as the order screen launches it. */
class CancelOrderCoroutine(private val viewModel: DetailViewModel, private val reasonId: Long, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { viewModel.cancelOrder(reasonId) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
