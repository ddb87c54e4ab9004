package app.store3

import android.view.View
import androidx.lifecycle.viewModelScope
import app.store2.SearchQueryListener
import kotlinx.coroutines.launch

/**
 * A tap on an order row of the orders list that [listener] serves. The row itself opens the
 * order's detail; the row's button, shown only for a waiting or a completed order, continues the
 * payment of a waiting order and orders a completed one again.
 */
class OrderItemClickListener private constructor(
    private val item: ItemState,
    private val listener: SearchQueryListener,
    private val isButton: Boolean
) : View.OnClickListener {

    /** Listens to the row's button. */
    constructor(item: ItemState, listener: SearchQueryListener) : this(item, listener, true)

    /** Listens to the row itself. */
    constructor(listener: SearchQueryListener, item: ItemState) : this(item, listener, false)

    override fun onClick(view: View) {
        val viewModel = (listener.fragment as StoreOrdersFragment).viewModel
        when {
            !isButton -> viewModel.setEvent(NavigateToOrderDetail(item.order))
            item.status is WaitingPayment -> viewModel.setEvent(NavigateToPayment(item.order))
            else -> viewModel.viewModelScope.launch { viewModel.retryOrderSuspend(item) }
        }
    }
}
