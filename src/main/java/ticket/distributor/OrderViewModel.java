/*
 * Holds the ticket id, the ticket class id and an API repository, starting from an empty order
 * state marked LoadingState.LOADING. It launches LoadTicketContinuation in its own scope as soon
 * as it is built.
 */
package ticket.distributor;

import androidx.lifecycle.ViewModelKt;

import app.coroutine.process.ApiRepository;
import app.mvi.MviViewModel;

public final class OrderViewModel extends MviViewModel<DistributorTicketOrderState, app.once.UiEvent> {

    public final long ticketId;

    public final long ticketClassId;

    public final ApiRepository source;

    public OrderViewModel(
            final long input,
            final long id,
            final ApiRepository repository
    ) {
        super(new DistributorTicketOrderState(
                null,
                null,
                null,
                0,
                0,
                false,
                null,
                LoadingState.LOADING
        ));

        // The ids and repository are set before the launch below, which passes this view model to
        // the continuation.
        ticketId = input;
        ticketClassId = id;
        source = repository;

        wg.C_2.p(ViewModelKt.getViewModelScope(this), null, new LoadTicketContinuation(this, null), 3);
    }
}
