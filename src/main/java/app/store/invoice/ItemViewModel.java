/*
 * View model for an invoice. It starts from an InvoiceState holding null and the emptyCart
 * sentinel and launches LoadInvoiceContinuation in its view model scope as soon as it is built.
 */
package app.store.invoice;

import app.repository.MetricsRepository;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import app.mvi.MviViewModel;

public final class ItemViewModel extends MviViewModel<InvoiceState, app.once.UiEvent> {
    public final long orderId;
    public final MetricsRepository repository;

    public ItemViewModel(long itemId, MetricsRepository repository) {
        super(new InvoiceState(null, Sentinel.emptyCart));
        // The constructor's itemId is stored as orderId.
        this.orderId = itemId;
        this.repository = repository;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadInvoiceContinuation(this, null), 3);
    }

    /** Loads the invoice again, as on construction. */
    public final void refresh() {
        // Nothing here cancels an earlier load, so calls made close together start separate
        // coroutines.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadInvoiceContinuation(this, null), 3);
    }
}
