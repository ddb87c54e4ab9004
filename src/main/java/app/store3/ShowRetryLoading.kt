package app.store3

/**
 * An order is being placed again.
 */
object ShowRetryLoading : (StoreOrdersState) -> StoreOrdersState {
    override fun invoke(state: StoreOrdersState) = state.copy(status = HomeStateKind.Reordering)
}
