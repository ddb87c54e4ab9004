/*
 * Holds the invoice screen state and loads one invoice through a repository. Construction sets a
 * DEFAULT state and immediately starts a load. Each loadInvoice first applies a StateReducer and
 * then launches InvoiceFetchContinuation in the view model's scope. onInvoiceLoaded stores the
 * status from the response and puts the mapped Invoice2 into state.
 */
package academy.invoice;

import academy.content.ContentReducer;
import androidx.lifecycle.ViewModelKt;

import app.mvi.MviViewModel;
import app.repository2.Repository;
import dbl.play.academy.data.remote.model.payment.InvoiceResponse;
import dbl.play.academy.domain.model.InvoiceStatus;

import coroutines.CoroutineLauncher;

public final class InvoiceViewModel extends MviViewModel<InvoiceState, app.once.UiEvent> {

    public final long invoiceId;
    public final Repository source;

    public boolean loading;

    /**
     * Replaced by each loaded response, so a refresh reuses the latest status rather than the one
     * passed in at construction.
     */
    public InvoiceStatus status;

    public InvoiceViewModel(long invoiceId, InvoiceStatus status, Repository source) {
        super(new InvoiceState(null, null, DefaultState.DEFAULT));
        this.invoiceId = invoiceId;
        this.status = status;
        this.source = source;
        loadInvoice(null, status);
    }

    public static final void onInvoiceLoaded(InvoiceViewModel viewModel, InvoiceResponse response) {
        viewModel.status = InvoiceStatus.Companion.byId(response.getInvoice().getStatus().getId());
        Invoice2 invoice = InvoiceMapper.toInvoiceState(response);
        viewModel.setState(new ContentReducer(5, invoice));
    }

    public final void loadInvoice(Integer methodId, InvoiceStatus status) {
        setState(new StateReducer(0));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), new InvoiceFetchContinuation(status, this, methodId));
    }
}
