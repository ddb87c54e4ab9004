package app.store3

import dbl.play.core.domain.DataResult

/**
 * A first tab that came back without orders: the list empties and shows the result's message.
 */
class ShowDataNotFound(private val result: DataResult.Success<*>) : (StoreOrdersState) -> StoreOrdersState {
    override fun invoke(state: StoreOrdersState) = state.copy(items = null, status = EmptyStatus(result.message))
}
