package app.store2

import androidx.recyclerview.widget.RecyclerView
import dbl.play.store.databinding.CartItemBinding

/**
 * One row of the cart, holding its bound views.
 */
class CartViewHolder(val binding: CartItemBinding) : RecyclerView.ViewHolder(binding.root)
