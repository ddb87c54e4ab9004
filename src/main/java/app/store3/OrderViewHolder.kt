package app.store3

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OrderItemBinding

/** A row of the orders list, holding the views of its order_item binding. */
class OrderViewHolder(@JvmField val binding: OrderItemBinding) : RecyclerView.ViewHolder(binding.root)
