/*
 * Holds the state for one store order screen. It starts with no order in ViewState.FIRST, and at
 * construction it launches FetchOrderCoroutine in its own scope, so the first load begins at once.
 */
package app.detail2;

import app.mvi.MviViewModel;
import app.repository.MetricsRepository;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

public final class DetailViewModel extends MviViewModel<StoreOrderState, app.once.UiEvent> {

    public final long orderId;

    public final MetricsRepository repository;

    public DetailViewModel(long orderId, MetricsRepository repository) {
        super(new StoreOrderState(null, ViewState.FIRST));
        this.orderId = orderId;
        this.repository = repository;
        loadOrder();
    }

    public final void loadOrder() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FetchOrderCoroutine(this, null), 3);
    }
}
