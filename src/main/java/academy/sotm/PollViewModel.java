package academy.sotm;

import androidx.lifecycle.ViewModelKt;

import app.mvi.MviViewModel;

import app.repository2.ItemRepository;

import wg.C_2;
import wg.K_2;

public final class PollViewModel extends MviViewModel<SotmState, app.once.UiEvent> {

    public final Long playerId;
    public final ItemRepository repository;
    /**
     * The initial state has no data and EmptyState.IDLE. LoadSotmAction is handed off here, so
     * work begins as soon as the model is built.
     */
    public PollViewModel(Long playerId, ItemRepository repository) {
        super(new SotmState(null, EmptyState.IDLE));
        this.playerId = playerId;
        this.repository = repository;
        C_2.p(ViewModelKt.getViewModelScope(this), K_2.b, (scope, continuation) -> new LoadSotmAction(this).invoke(continuation), 2);
    }

    /** Loads the list again, as a pull to refresh asks. */
    public final void onRefresh() {
        C_2.p(ViewModelKt.getViewModelScope(this), K_2.b, (scope, continuation) -> new LoadSotmAction(this).invoke(continuation), 2);
    }
}
