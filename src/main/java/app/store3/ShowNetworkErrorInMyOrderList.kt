package app.store3

import dbl.play.core.domain.DataResult

/**
 * A first tab that failed to load: the list empties and shows the error's message.
 */
class ShowNetworkErrorInMyOrderList(private val result: DataResult.Error) : (StoreOrdersState) -> StoreOrdersState {
    override fun invoke(state: StoreOrdersState) = state.copy(items = null, status = EmptyStatus(result.message))
}
