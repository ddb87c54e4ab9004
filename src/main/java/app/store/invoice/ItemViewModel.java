package app.store.invoice;

import app.repository.MetricsRepository;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import app.mvi.MviViewModel;

public final class ItemViewModel extends MviViewModel<InvoiceState, app.once.UiEvent> {
    public final long itemId;
    public final MetricsRepository repository;

    public ItemViewModel(long itemId, MetricsRepository repository) {
        // Starts with no data and the emptyCart marker until the load finishes.
        super(new InvoiceState(null, Sentinel.emptyCart));
        this.itemId = itemId;
        this.repository = repository;
        // Launched after both fields are set, so the coroutine sees them; loading starts on
        // construction.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new InvoiceLoadCoroutine(this, null), 3);
    }
}
