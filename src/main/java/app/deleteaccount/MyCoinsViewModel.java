package app.deleteaccount;

import androidx.lifecycle.ViewModelKt;

import app.mvi.MviViewModel;

import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;

public final class MyCoinsViewModel extends MviViewModel<DeleteAccountState, app.once.UiEvent> {
    public MyCoinsViewModel() {
        // Starts with no data and a loading status; the fetch begins at construction, in the view
        // model scope.
        super(new DeleteAccountState(null, StatusState.loading));
        RefreshAccountRequest fetch = new RefreshAccountRequest(this, null);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.background, fetch, 2);
    }

    /** Deletes the account; like the first fetch, it runs on the background dispatcher in the view model scope. */
    public final void deleteAccount() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.background, new DeleteAccountRequest(this, null), 2);
    }
}
