package belsaza

import androidx.recyclerview.widget.DiffUtil
import app.lanrevo.list.Item

/**
 * Compares the rows of the event passport list; rows are the same passport when their ids match.
 */
class GiftDiffCallback(@JvmField val kind: Int) : DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
}
