/*
 * Keeps the ticket id, ticket class id and repository. It starts from a DistributorTicketQrState
 * with two nulls and LOADED, applies StateReducerSwitch(11), then launches LoadTicketCoroutine in
 * viewModelScope.
 */
package app.tickets;

import app.coroutine.process.ApiRepository;
import coroutines.CoroutineLauncher;
import app.mvi.MviViewModel;
import app.ticket.StateReducerSwitch;

import androidx.lifecycle.ViewModelKt;

public final class TicketViewModel extends MviViewModel<DistributorTicketQrState, app.once.UiEvent> {

    public final long ticketId;
    public final long ticketClassId;
    public final ApiRepository repository;

    public TicketViewModel(long ticketId, long ticketClassId, ApiRepository repository) {
        super(new DistributorTicketQrState(null, null, TicketLoadState.LOADED));
        this.ticketId = ticketId;
        this.ticketClassId = ticketClassId;
        // All three fields are assigned before the launch, so the coroutine finds them set.
        this.repository = repository;
        setState(new StateReducerSwitch(11));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), (scope, continuation) -> LoadTicketCoroutineKt.LoadTicketCoroutine(this, continuation));
    }
}
