package app.store.invoice

import app.store2.MapStoreResponse
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun ExpeditionStore.loadInvoice() {
    // Set LOADING first so the refresh indicator shows during the fetch.
    setState {
        copy(status = InvoiceStatus.LOADING)
    }

    when (val result = repository.fetchLatest(orderId)) {
        // The order's detail is mapped into the invoice, and the status goes back to IDLE.
        is DataResult.Success -> setState(MapStoreResponse(result, 3))

        is DataResult.Error -> {
            // Any previously loaded order is kept; only the status resets.
            setState {
                copy(status = InvoiceStatus.IDLE)
            }
            // An error without a message only clears loading and shows no toast.
            result.message?.let { message ->
                setEvent(ToastEvent(message))
            }
        }
    }
}

/** Runs [loadInvoice] for the view model, in the form in which a launcher takes it. */
class LoadInvoiceContinuation(
    private val viewModel: ItemViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadInvoice()
}
