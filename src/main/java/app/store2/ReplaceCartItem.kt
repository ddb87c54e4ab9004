/*
 * Builds a cart-state reducer that puts a new item at index in a copy of the list and sets the
 * status to StoreCartEvent.CLICK, with the same result for every kind.
 */
package app.store2

class ReplaceCartItem(
    private val index: Int,
    private val item: CartItem,
    private val kind: Int
) : (StoreCartState) -> StoreCartState {

    override fun invoke(state: StoreCartState): StoreCartState {
        return when (kind) {
            0 -> {
                // set throws IndexOutOfBoundsException for an index outside the list, and with
                // null items nothing is replaced and items stay null.
                val newList = state.items?.toMutableList()?.apply {
                    set(index, item)
                }
                state.copy(items = newList, status = StoreCartEvent.CLICK)
            }
            else -> {
                val newList = state.items?.toMutableList()?.apply {
                    set(index, item)
                }
                state.copy(items = newList, status = StoreCartEvent.CLICK)
            }
        }
    }
}
