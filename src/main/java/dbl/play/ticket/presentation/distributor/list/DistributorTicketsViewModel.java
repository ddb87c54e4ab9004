package dbl.play.ticket.presentation.distributor.list;

import androidx.lifecycle.ViewModelKt;

import app.coroutine.process.ApiRepository;
import app.mvi.MviViewModel;
import app.ticket.DistributorTicketState;

import wg.C_2;

/* ViewModel untuk daftar tiket distributor */
public final class DistributorTicketsViewModel extends MviViewModel<DistributorTicketsState, app.once.UiEvent> {
    public final ApiRepository repository;

    public DistributorTicketsViewModel(ApiRepository apiRepository) {
        // The screen starts on page 1 with initialState.
        super(new DistributorTicketsState(null, 1, DistributorTicketState.initialState));
        this.repository = apiRepository;
        // The first page is requested from the constructor, so loading starts as soon as the
        // ViewModel exists. The coroutine is cancelled when the ViewModel is cleared.
        loadTickets(1);
    }

    /* Memuat daftar tiket untuk halaman yang diminta */
    public final void loadTickets(int page) {
        // launch di viewModelScope; null dan mask 3 berarti context dan start bawaan
        C_2.p(
                ViewModelKt.getViewModelScope(this),
                null,
                new LoadTicketsCoroutine(this, page, null),
                3);
    }
}
