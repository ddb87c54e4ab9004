package checkout

import dbl.play.core.domain.DataResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun OrderCancelViewModel.loadInvoice() {
    setState { copy(status = OrderCancelState.LOADED) }

    when (val result = router.fetchHistory(orderId)) {
        is DataResult.Success -> {
            result.data?.let {
                it.invoice?.let { invoice ->
                    val summary = InvoiceMapper.fromInvoice(invoice)
                    // The charge runs in a new coroutine, so this returns without waiting; with no
                    // data or invoice the status stays LOADED.
                    viewModelScope.launch {
                        runChargePayment(summary.orderNumber, this@loadInvoice)
                    }
                }
            }
        }

        is DataResult.Error -> {
            setState { copy(status = OrderCancelState.FAILED) }
            result.message?.let { message ->
                setEvent(ToastMessage(message))
            }
        }
    }
}

/** The invoice fetch and charge as the body of a coroutine, as the pay button launches it. */
class InvoiceLoadContinuation(private val viewModel: OrderCancelViewModel, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { viewModel.loadInvoice() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
