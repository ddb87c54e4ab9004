/*
 * Holds the card screen state, which starts with no data and CardLoadEvent.INSTANCE as its status.
 * The constructor launches loadServices in the view model scope, so loading starts at once and is
 * cancelled along with the view model.
 */
package app.expedition;

import androidx.lifecycle.ViewModelKt;

import app.mvi.MviViewModel;
import app.repository.CountRepository;

import coroutines.CoroutineLauncher;

public final class CardViewModel extends MviViewModel<StoreExpeditionState, app.once.UiEvent> {
    public final long id;
    public final Long date;
    public final CountRepository navigator;

    public CardViewModel(long id, Long date, CountRepository countRepository) {
        super(new StoreExpeditionState(null, null, CardLoadEvent.INSTANCE));
        this.id = id;
        this.date = date;
        this.navigator = countRepository;
        // id, date and navigator are assigned above this line, so they are already set when the
        // coroutine starts.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, (scope, continuation) -> LoadServicesCoroutineKt.loadServices(this, continuation), 3);
    }
}
