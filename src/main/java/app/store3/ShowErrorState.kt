package app.store3

/**
 * A failed load on a later tab: loading stops and the orders shown so far stay.
 */
object ShowErrorState : (StoreOrdersState) -> StoreOrdersState {
    override fun invoke(state: StoreOrdersState) = state.copy(status = HomeStateKind.Idle)
}
