package app.detail2

import app.store2.MapStoreResponse
import dbl.play.core.domain.DataResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshing is set before the request. Both outcomes return the status to Idle.
 */
suspend fun DetailViewModel.fetchOrder() {
    setState { copy(status = ViewState.SECOND) }

    when (val result = repository.fetchLatest(orderId)) {
        // The answer becomes the screen's order, and the status returns to Idle.
        is DataResult.Success -> setState(MapStoreResponse(result, 2))
        is DataResult.Error -> {
            // On error the last loaded order stays. A toast is sent only if the error carries a
            // message.
            setState { copy(status = ViewState.FIRST) }
            result.message?.let { setEvent(Toast(it)) }
        }
    }
}

/** The order fetch as the body of a coroutine, as the view model launches it. */
class FetchOrderCoroutine(private val viewModel: DetailViewModel, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { viewModel.fetchOrder() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
