/*
 * MVI view model for the store, whose state starts with both counters at zero. The refresh method
 * runs once from the constructor and can be called again. It starts CounterLoader in the
 * view-model scope, but only for a logged-in user. The backToRootTab method emits a one-time
 * BackToRootTab event.
 */
package app.store;

import app.repository.ProductFilterRepository;

import app.mvi.MviViewModel;

import androidx.lifecycle.ViewModelKt;

import wg.C_2;

import prefs.AuthSessionManager;

public final class StoreViewModel extends MviViewModel<StoreCommonState, app.once.UiEvent> {
    public final ProductFilterRepository repository;

    public StoreViewModel(ProductFilterRepository productFilterRepository) {
        super(new StoreCommonState(0, 0));
        this.repository = productFilterRepository;
        refresh();
    }

    public final void refresh() {
        // When logged out, nothing is launched and the counters keep their current values, which
        // is zero right after construction.
        if (!AuthSessionManager.isLoggedIn()) {
            return;
        }
        C_2.p(ViewModelKt.getViewModelScope(this), null, new CounterLoader(this), 3);
    }

    // Asks the screen that hosts the store to go back to its root tab.
    public final void backToRootTab() {
        setEvent(BackToRootTab.INSTANCE);
    }
}
