/*
 * MVI view model for choosing a location within a category. It starts from a state built on
 * LocationDefaultState.instance with NoneSelection as the selection, applies a StateReducer, then
 * loads locations in a coroutine as soon as it is built. pendingIndex starts null.
 */
package app.location.ui;

import app.readonly.NoneSelection;

import app.coroutine.flow.FriendFinderRepository;

import app.mvi.MviViewModel;

import androidx.lifecycle.ViewModelKt;

import app.finder.purchase.StateReducer;

import coroutines.CoroutineLauncher;

public final class LocationStateViewModel extends MviViewModel<FinderSelectLocationState, app.once.UiEvent> {
    public final int categoryId;
    public Integer pendingIndex;
    public java.util.List<FinderSelectionLocationDataView> selection;
    public final FriendFinderRepository source;

    public LocationStateViewModel(int categoryId, FriendFinderRepository friendStore) {
        super(new FinderSelectLocationState(LocationDefaultState.instance));
        this.categoryId = categoryId;
        this.source = friendStore;
        this.selection = (java.util.List) NoneSelection.INSTANCE;
        setState(new StateReducer(25));
        // Launched last, after categoryId and source are assigned, so the loading coroutine sees
        // both fields set.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), new LoadLocationsSuspend(this, null));
    }

    // A radio selection only records the id; selectLocation confirms it.
    public final void setPendingIndex(Integer id) {
        this.pendingIndex = id;
    }
}
