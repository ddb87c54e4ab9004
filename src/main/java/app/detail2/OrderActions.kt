package app.detail2

import androidx.lifecycle.viewModelScope
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.launch

/**
 * The order screen's buttons, which it shows only for a Delivered order: the primary one marks the
 * order completed, the secondary one orders the same items again. Either shows the server's
 * message; a success reloads the order.
 */
fun DetailViewModel.onPrimaryAction() {
    viewModelScope.launch { runOrderAction { repository.fetchSummary(orderId) } }
}

fun DetailViewModel.onSecondaryAction() {
    viewModelScope.launch { runOrderAction { repository.fetchTotals(orderId) } }
}

/** The order carries no tax, and the screen keeps the tax label and value hidden: nothing to show. */
fun DetailViewModel.onTaxLabelClick() {}

fun DetailViewModel.onTaxClick() {}

/** Loading shows on the primary button until the answer comes. */
private suspend fun DetailViewModel.runOrderAction(request: suspend () -> DataResult<*>) {
    setState { copy(status = ViewState.THIRD) }
    val result = request()
    setState { copy(status = ViewState.FIRST) }
    when (result) {
        is DataResult.Success -> {
            result.message?.let { setEvent(Toast(it)) }
            setEvent(NoneState.INSTANCE)
        }
        is DataResult.Error -> result.message?.let { setEvent(Toast(it)) }
    }
}
