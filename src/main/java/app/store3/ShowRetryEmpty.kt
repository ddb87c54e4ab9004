package app.store3

/**
 * Placing an order again failed.
 */
object ShowRetryEmpty : (StoreOrdersState) -> StoreOrdersState {
    override fun invoke(state: StoreOrdersState) = state.copy(status = HomeStateKind.Idle)
}
