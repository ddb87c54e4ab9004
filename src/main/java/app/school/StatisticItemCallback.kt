package app.school

import androidx.recyclerview.widget.DiffUtil

/** Statistics are the same row when their labels match, and unchanged when all fields match. */
val statisticItemCallback = object : DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem.label == newItem.label

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
}
