/*
 * Starts from an empty MyClipsState with IdleStatus.IDLE, applies one AppDispatchLambda update,
 * then launches LoadClipsCoroutine in the view model's scope, so loading begins as soon as the
 * model is constructed.
 */
package app.detail;

import app.coroutine.states.EventQueryRepository;
import app.di.AppDispatchLambda;
import app.mvi.MviViewModel;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

public final class DetailViewModel extends MviViewModel<MyClipsState, app.once.UiEvent> {

    public final EventQueryRepository repository;

    public DetailViewModel(EventQueryRepository repository) {
        super(new MyClipsState(null, IdleStatus.IDLE));
        this.repository = repository;

        // Applied before the launch so the coroutine starts from the updated state rather than the
        // bare initial one.
        setState(new AppDispatchLambda(17));

        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                new LoadClipsCoroutine(this, null));
    }
}
