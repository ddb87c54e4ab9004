package app.store3

/**
 * Marks the orders list as loading; the orders shown so far stay.
 */
class ShowLoading(private val orderType: Int) : (StoreOrdersState) -> StoreOrdersState {
    override fun invoke(state: StoreOrdersState) = state.copy(status = HomeStateKind.Loading)
}
