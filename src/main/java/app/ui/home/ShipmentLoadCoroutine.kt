/*
 * Returns a coroutine body that applies one state update before fetching the total for the view
 * model's item. It then applies the mapped response on success, or a different update on failure.
 */
package app.ui.home

import app.state.StateUpdate
import app.store2.MapStoreResponse as ResultStateUpdate
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope

/** Loads the shipment details and reports the result to [viewModel]. */
internal fun shipmentLoadCoroutine(viewModel: HomeViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.setState(StateUpdate(10))

    when (val res = viewModel.source.fetchTotal(viewModel.itemId)) {
        is DataResult.Success -> viewModel.setState(ResultStateUpdate(res, 5))
        is DataResult.Error -> {
            viewModel.setState(StateUpdate(11))
            // An error without a message changes state only.
            res.message?.let { viewModel.setEvent(ShipmentToastEvent(it)) }
        }
    }
}
