/*
 * View model for one room that starts in the LOADING placeholder state. Its constructor stores the
 * room id, an optional user id and a repository, then at once starts LoadPaymentMethodsCoroutine.
 */
package chatlist;

import androidx.lifecycle.ViewModelKt;

import app.mvi.MviViewModel;
import app.repository.ProductFilterRepository;

import coroutines.CoroutineLauncher;

public final class ChatRoomViewModel extends MviViewModel<StorePaymentMethodState, app.once.UiEvent> {

    public final long roomId;
    /**
     * Boxed, so it may be null, unlike roomId.
     */
    public final Long userId;
    public final ProductFilterRepository repository;

    public ChatRoomViewModel(
            long roomId,
            Long userId,
            ProductFilterRepository repository
    ) {
        super(new StorePaymentMethodState(
                null,
                null,
                ListPlaceholder.LOADING
        ));
        this.roomId = roomId;
        this.userId = userId;
        this.repository = repository;
        // Runs last, after the fields are set, so the coroutine can read them through this; it is
        // launched in viewModelScope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadPaymentMethodsCoroutine(this, null), 3);
    }
}
