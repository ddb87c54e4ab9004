/*
 * Reducer for a loaded page of items. Mode 1 replaces the list, and so does a state with no list
 * yet. Any other mode appends: mode 2 with [a, b] and items [c] gives [a, b, c]. currentPage is
 * set to mode and status to Idle.
 */
package app.store3

class SetStateReducer(private val viewModel: StoreOrderViewModel, private val mode: Int, private val items: List<ItemState>) : Function1<StoreOrdersState, StoreOrdersState> {
    override fun invoke(p1: StoreOrdersState): StoreOrdersState {
        val shouldReplace = mode == 1
        val finalItems = if (shouldReplace || p1.items == null) items else p1.items + items
        return p1.copy(items = finalItems, currentPage = mode, status = HomeStateKind.Idle)
    }
}
