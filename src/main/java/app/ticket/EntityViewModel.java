/*
 * View model for one issued ticket. It starts in a state where every part is null and the content
 * is LOADING, then launches the issued-ticket load right away. The loader is passed this view
 * model, and through it reaches entityId and handler.
 */
package app.ticket;

import androidx.lifecycle.ViewModelKt;

import app.coroutine.process.ApiRepository;
import app.mvi.MviViewModel;

import coroutines.CoroutineLauncher;

public final class EntityViewModel extends MviViewModel<DistributorIssuedTicketState, app.once.UiEvent> {
    public final long entityId;
    public final ApiRepository handler;

    public EntityViewModel(long j, ApiRepository apiRepository) {
        super(new DistributorIssuedTicketState(null, null, null, null, null, null, ContentState.LOADING));
        this.entityId = j;
        this.handler = apiRepository;
        // The fields are assigned before this launch, so the loader can read entityId and handler
        // as soon as it runs.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, (scope, continuation) -> IssuedTicketLoaderKt.loadIssuedTicket(this, continuation), 3);
    }

    /** Loads the ticket again, as the constructor does. */
    public final void refresh() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, (scope, continuation) -> IssuedTicketLoaderKt.loadIssuedTicket(this, continuation), 3);
    }
}
