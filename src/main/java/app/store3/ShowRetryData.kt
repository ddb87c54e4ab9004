package app.store3

/**
 * Placing an order again succeeded.
 */
object ShowRetryData : (StoreOrdersState) -> StoreOrdersState {
    override fun invoke(state: StoreOrdersState) = state.copy(status = HomeStateKind.Idle)
}
