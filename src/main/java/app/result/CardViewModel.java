/*
 * View model that starts in a ShippingAddressState whose status is Initial. During construction it
 * passes its viewModelScope and a new LoadCardsCoroutine to C_2.p. itemId is a boxed Long and may
 * be null.
 */
package app.result;

import androidx.lifecycle.ViewModelKt;

import app.mvi.MviViewModel;

import app.repository.SessionRepository;

import wg.C_2;

public final class CardViewModel extends MviViewModel<ShippingAddressState, app.once.UiEvent> {
    public final Long itemId;
    public final SessionRepository repository;

    public CardViewModel(Long itemId, SessionRepository repository) {
        super(new ShippingAddressState(null, null, Initial.INSTANCE));
        this.itemId = itemId;
        this.repository = repository;
        // load runs only after both fields are assigned, so it sees them set.
        load();
    }

    public final void load() {
        C_2.p(ViewModelKt.getViewModelScope(this), null, new LoadCardsCoroutine(this, null), 3);
    }

}
