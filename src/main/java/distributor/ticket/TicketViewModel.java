/*
 * Loads one distributor ticket by id through the API repository. It starts in a state with no data
 * and the FAILED status.
 */
package distributor.ticket;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;
import app.coroutine.process.ApiRepository;
import app.mvi.MviViewModel;

public final class TicketViewModel extends MviViewModel<DistributorTicketState, app.once.UiEvent> {
    public final ApiRepository repository;
    public final long ticketId;

    public TicketViewModel(long id, ApiRepository repo) {
        super(new DistributorTicketState(null, null, TicketStatus.FAILED));
        // Both fields are set before loadTicket runs, so the launched coroutine, which receives
        // this view model, sees them populated.
        this.ticketId = id;
        this.repository = repo;
        loadTicket();
    }

    public final void loadTicket() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadDistributorTicketContinuation(this, null), 3);
    }
}
