package app.detail2

import dbl.play.core.domain.DataResult

/**
 * On success the toast is sent first, then NoneState makes the fragment reload the order. An error
 * does not reload it.
 */
suspend fun DetailViewModel.cancelOrder() {
    setState { copy(status = ViewState.SECOND) }

    when (val result = repository.cancelOrder(orderId)) {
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
