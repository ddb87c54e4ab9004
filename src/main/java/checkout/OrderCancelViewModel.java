/*
 * Checkout view model holding an order id and a repository. It starts with no order and INITIAL
 * status. cancelOrder launches OrderLoadContinuation in the view-model scope, and each call starts
 * another launch.
 */
package checkout;

import app.mvi.MviViewModel;
import app.repository.MetricsRepository;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

public final class OrderCancelViewModel extends MviViewModel<StoreCheckoutState, app.once.UiEvent> {
    public boolean loading;
    public final long orderId;
    public final MetricsRepository router;

    public OrderCancelViewModel(long orderId, MetricsRepository metricsRepository) {
        super(new StoreCheckoutState(null, OrderCancelState.INITIAL));
        this.orderId = orderId;
        this.router = metricsRepository;
    }

    public final void cancelOrder() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new OrderLoadContinuation(this, null), 3);
    }
}
