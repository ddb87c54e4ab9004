/*
 * Holds page, session and repository ids for a paged request list. The constructor sets a state of
 * page 1 and LoadingState.IDLE, applies one reducer, then starts a TicketLoadJob for pageId.
 * loadPage writes the keyword and page into state before starting a RequestsLoadJob, so the state
 * shows the request before any result arrives.
 */
package app.distributor;

import app.coroutine.process.ApiRepository;
import app.mvi.MviViewModel;
import app.ticket.StateReducerSwitch;
import app.ticket.load.KeywordStateReducer;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

public final class PageViewModel extends MviViewModel<DistributorRequestsState, app.once.UiEvent> {
    public final long pageId;
    public final long sessionId;
    public final ApiRepository repository;

    public PageViewModel(long pageId, long sessionId, ApiRepository repository) {
        super(new DistributorRequestsState(null, null, null, null, null, 1, LoadingState.IDLE));
        this.pageId = pageId;
        this.sessionId = sessionId;
        this.repository = repository;

        setState(new StateReducerSwitch(22));
        // Runs in viewModelScope, so the job is cancelled when the view model is cleared.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                (scope, continuation) -> new TicketLoadJob(this, pageId).run(continuation)
        );
    }

    public final void loadPage(int page, CharSequence keyword) {
        setState(new KeywordStateReducer(keyword, page, 1));
        // Each call launches a new job; this method does not cancel jobs started by earlier calls.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                (scope, continuation) -> new RequestsLoadJob(this, page, keyword).run(continuation)
        );
    }
}
