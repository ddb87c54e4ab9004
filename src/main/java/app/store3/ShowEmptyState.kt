package app.store3

/**
 * A tab without orders: the list empties and shows the empty layout without a message.
 */
object ShowEmptyState : (StoreOrdersState) -> StoreOrdersState {
    override fun invoke(state: StoreOrdersState) = state.copy(items = null, status = EmptyStatus(null))
}
