/*
 * Builds a reducer that applies an index to one of three screen states: it removes that cart item,
 * records a status filter for orders, or otherwise marks a search item as removed.
 */
package app.store2

import app.store3.StatusFilterSelected
import app.store3.StoreOrdersState
import app.store.search.ProductSearchItemRemoved
import store.search.StoreProductSearchState

// kind selects which screen state receives the removal
class RemoveCartItem(
    private val index: Int,
    private val kind: Int
) : (Any) -> Any {

    override fun invoke(state: Any): Any {
        return when (kind) {
            0 -> {
                val state = state as StoreCartState
                // removeAt throws IndexOutOfBoundsException for an index outside the list. A null
                // items list stays null, and the status then becomes empty as well.
                val newList = state.items?.toMutableList()?.apply {
                    removeAt(index)
                }
                // Removing the last item switches the status to empty.
                state.copy(
                    items = newList,
                    status = if (newList != null && newList.isNotEmpty()) StoreCartEvent.CLICK else EmptyStatus("Your cart is empty")
                )
            }
            1 -> {
                val state = state as StoreOrdersState
                // For orders the index is only recorded in the status, and no list is changed.
                state.copy(status = StatusFilterSelected(index))
            }
            else -> {
                val state = state as StoreProductSearchState
                state.copy(status = ProductSearchItemRemoved(index))
            }
        }
    }
}
