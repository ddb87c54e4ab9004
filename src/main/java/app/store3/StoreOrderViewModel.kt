package app.store3

import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.repository.MetricsRepository
import kotlinx.coroutines.launch

/**
 * Holds a customer's orders; orderId, when given, narrows the list to that order.
 */
class StoreOrderViewModel(
    @JvmField val orderId: Long?,
    @JvmField val repository: MetricsRepository
) : MviViewModel<StoreOrdersState, OrderEvent>(StoreOrdersState(null, null, 1, HomeStateKind.Idle)) {

    fun loadOrders(page: Int) {
        viewModelScope.launch { loadOrdersSuspend(page) }
    }
}
