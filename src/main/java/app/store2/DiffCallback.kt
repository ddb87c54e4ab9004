package app.store2

import androidx.recyclerview.widget.DiffUtil
import app.result.Address
import app.store3.ItemState
import app.ui.home.ShipmentDetail

/**
 * Tells a list's rows apart by sameItem and finds changed rows by equality. Without sameItem,
 * rows are the same when equal; a kind picks the id that keys its rows: 0 cart items, 5 orders,
 * 6 shipment steps and 11 addresses.
 */
class DiffCallback<T : Any>(private val sameItem: (T, T) -> Boolean) : DiffUtil.ItemCallback<T>() {

    constructor() : this({ old, new -> old == new })

    constructor(kind: Int) : this({ old, new -> keyOf(kind, old) == keyOf(kind, new) })

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = sameItem(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    private companion object {
        fun keyOf(kind: Int, item: Any): Any = when (kind) {
            0 -> (item as CartItem).id
            5 -> (item as ItemState).order.id
            6 -> (item as ShipmentDetail).id
            11 -> (item as Address).id
            else -> item
        }
    }
}
