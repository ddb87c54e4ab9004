package app.store2

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/**
 * A tap on a cart row's plus (kind 0), minus (kind 1) or remove (kind 2) button. The row changes on
 * screen at once and the cart on the server follows: one more, one fewer, or the row's whole
 * quantity taken away. [listener] serves the cart screen.
 */
class CartItemListener(
    private val listener: SearchQueryListener,
    private val item: CartItem,
    private val holder: RecyclerView.ViewHolder,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = (listener.fragment as StoreCartFragment).viewModel
        // A row already leaving the list has no position, and the tap is dropped.
        val index = holder.bindingAdapterPosition
        if (index == RecyclerView.NO_POSITION) return
        when (kind) {
            0 -> {
                viewModel.setState(ReplaceCartItem(index, item.copy(quantity = item.quantity + 1), 0))
                viewModel.pageJob = viewModel.viewModelScope.launch { LoadOrdersBefore(viewModel, item)() }
            }
            1 -> {
                viewModel.setState(ReplaceCartItem(index, item.copy(quantity = item.quantity - 1), 1))
                viewModel.ordersJob = viewModel.viewModelScope.launch { LoadOrdersBetween(viewModel, item)() }
            }
            else -> {
                viewModel.setState(RemoveCartItem(index, 0))
                viewModel.viewModelScope.launch { LoadOrdersAfter(viewModel, item)() }
            }
        }
    }
}
