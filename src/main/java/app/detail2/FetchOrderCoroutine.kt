package app.detail2

import dbl.play.core.domain.DataResult

/**
 * Refreshing is set before the request. Both outcomes return the status to Idle.
 */
suspend fun DetailViewModel.fetchOrder() {
    setState { copy(status = ViewState.SECOND) }

    when (val result = repository.getOrder(orderId)) {
        is DataResult.Success -> setState { copy(order = result.data, status = ViewState.FIRST) }
        is DataResult.Error -> {
            // On error the last loaded order stays. A toast is sent only if the error carries a
            // message.
            setState { copy(status = ViewState.FIRST) }
            result.message?.let { setEvent(Toast(it)) }
        }
    }
}
