/*
 * An MVI view model that loads pages for one team. Each load first sets the state through a
 * StateReducer built from the requested page. It then launches a coroutine in the view-model scope
 * that calls LoadReportsCoroutineKt.loadReports with this model and that page. The constructor
 * starts from page 1 with Idle and immediately loads page 1. The refresh and loadNextPage methods
 * both funnel into loadPage.
 */
package academy.physicaldev;

import app.invoices.StateReducer;

import app.mvi.MviViewModel;

import androidx.lifecycle.ViewModelKt;

import app.repository2.StoreCartViewModel;

import coroutines.CoroutineLauncher;

public final class PageViewModel extends MviViewModel<PhysicalDevState, app.once.UiEvent> {
    public final long teamId;
    public final StoreCartViewModel source;

    public PageViewModel(long teamId, StoreCartViewModel storeCartViewModel) {
        super(new PhysicalDevState(null, 1, Idle.INSTANCE));
        this.teamId = teamId;
        this.source = storeCartViewModel;
        loadPage(1);
    }

    public final void loadPage(int i) {
        // The state is updated before the coroutine is launched, so the new page request is in
        // state before any loading work begins.
        setState(new StateReducer(i, 1));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), (scope, continuation) -> LoadReportsCoroutineKt.loadReports(this, i, continuation));
    }

    /** Loads page 1 again, as a pull to refresh asks. */
    public final void refresh() {
        loadPage(1);
    }

    /** Loads the page after the last one merged into the list. */
    public final void loadNextPage() {
        loadPage(getCurrentState().getCurrentPage() + 1);
    }
}
