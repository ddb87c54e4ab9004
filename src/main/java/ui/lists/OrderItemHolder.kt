package ui.lists

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemBinding

/** Row of an ordered item: its picture, name, description, quantity and total. */
class OrderItemHolder(@JvmField val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)
