/*
 * Shows order items in rows. Each row gets a thumbnail loaded with Coil, a name, an optional
 * description, a quantity caption and a formatted total price. Items come from lists submitted to
 * the ListAdapter and are compared with the given diff callback.
 */
package ui.lists

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.ItemBinding
import price.formatPrice as formatCurrency
import checkout.OrderItem
import coil.load

class MatchListAdapter(diffCallback: DiffUtil.ItemCallback<OrderItem>) :
    ListAdapter<OrderItem, OrderItemHolder>(diffCallback) {

    override fun getItemCount() = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemHolder {
        return OrderItemHolder(
            ItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
    }

    override fun onBindViewHolder(holder: OrderItemHolder, position: Int) {
        val item = currentList[position]
        val binding = holder.binding
        (binding.image as ImageView).load(item.thumbnail) {
            placeholder(2131099771)
            error(2131099771)
            fallback(2131099771)
        }

        binding.title.text = item.name
        val subtitle = binding.subtitle

        subtitle.text = item.description

        // String.format uses the default locale to render the quantity number.
        binding.caption.text = String.format("Quantity: %d", item.quantity)
        binding.footer.text = item.totalPrice.formatCurrency()

        // The subtitle is hidden when the item has no description and shown again otherwise, which
        // undoes any hiding left from a recycled row.
        subtitle.isGone = item.description == null
    }
}
