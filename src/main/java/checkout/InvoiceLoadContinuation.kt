package checkout

import dbl.play.core.domain.DataResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun InvoiceState.loadInvoice() {
    setState { InvoiceLoading }

    when (val result = repository.loadInvoice(orderId)) {
        is DataResult.Success -> {
            result.data?.let {
                it.invoice?.let { invoice ->
                    val summary = InvoiceMapper.fromInvoice(invoice)
                    // The charge runs in a new coroutine, so this returns without waiting; with no
                    // data or invoice the state stays InvoiceLoading.
                    viewModelScope.launch {
                        chargePayment(summary.orderNumber)
                    }
                }
            }
        }

        is DataResult.Error -> {
            setState { InvoiceError }
            result.message?.let { message ->
                setEvent(ToastMessage(message))
            }
        }
    }
}
