/*
 * View model for one topic that starts idle with no payment info and launches StorePaymentLoader
 * in its view-model scope from the constructor, so loading begins as soon as the instance exists.
 */
package app.dialog;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;
import app.mvi.MviViewModel;
import app.repository.MetricsRepository;

public final class ScreenViewModel extends MviViewModel<StorePaymentState, app.once.UiEvent> {

    public final long topicId;

    public final MetricsRepository repository;

    public ScreenViewModel(long topicId, MetricsRepository repository) {
        super(new StorePaymentState(null, ViewStates.idle));

        this.topicId = topicId;
        this.repository = repository;

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new StorePaymentLoader(this, null), 3);
    }
}
