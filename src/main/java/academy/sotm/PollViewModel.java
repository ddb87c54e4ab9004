package academy.sotm;

import androidx.lifecycle.e0_2;

import app.mvi.MviViewModel;

import app.repository2.ItemRepository;

import wg.C_2;
import wg.K_2;

public final class PollViewModel extends MviViewModel {

    public final Long playerId;
    public final ItemRepository repository;
    /**
     * The initial state has no data and EmptyState.first. LoadSotmAction is handed off here, so
     * work begins as soon as the model is built.
     */
    public PollViewModel(Long playerId, ItemRepository repository) {
        super(new SotmState(null, EmptyState.first));
        this.playerId = playerId;
        this.repository = repository;
        C_2.p(e0_2.g(this), K_2.b, new LoadSotmAction(this, null), 2);
    }
}
