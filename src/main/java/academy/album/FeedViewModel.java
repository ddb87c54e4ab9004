/*
 * Holds the album screen's MVI state and starts an album load on the background dispatcher as soon
 * as it is built, and again on each refresh call. Each load runs a fresh AlbumLoader given this
 * view model, so the loader reads the user id, display name and repository kept here.
 */
package academy.album;

import app.mvi.MviViewModel;

import androidx.lifecycle.ViewModelKt;

import app.repository2.CodeRepository;

import async.CoroutineLauncher;
import async.Dispatchers;

public final class FeedViewModel extends MviViewModel<AlbumState, app.once.UiEvent> {
    public final long userId;
    public final String displayName;
    public final CodeRepository settings;

    public FeedViewModel(long userId, String displayName, CodeRepository settings) {
        // The initial state has two null fields and the DEFAULT binders until a load updates it.
        super(new AlbumState(null, null, HomeStateDefaults.DEFAULT));
        this.userId = userId;
        this.displayName = displayName;
        this.settings = settings;

        // The job lives in viewModelScope, so it is cancelled when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.BACKGROUND, (scope, continuation) -> new AlbumLoader(this).load(continuation), 2);
    }

    /** Loads the album again, as a pull to refresh asks. */
    public final void refresh() {
        // Each call launches a separate job, and nothing here cancels a load already in flight.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.BACKGROUND, (scope, continuation) -> new AlbumLoader(this).load(continuation), 2);
    }
}
