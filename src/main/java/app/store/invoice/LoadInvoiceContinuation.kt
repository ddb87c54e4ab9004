package app.store.invoice

import dbl.play.core.domain.DataResult

internal suspend fun ExpeditionStore.loadInvoice() {
    // Set LOADING first so the refresh indicator shows during the fetch.
    setState {
        copy(status = InvoiceStatus.LOADING)
    }

    when (val result = repository.getInvoice(orderId)) {
        is DataResult.Success -> setState {
            copy(
                order = result.data,
                status = InvoiceStatus.IDLE
            )
        }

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
