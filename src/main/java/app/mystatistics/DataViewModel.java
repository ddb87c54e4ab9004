/*
 * Statistics view model that starts from a MyStatisticsState with an IdleState status and stores
 * the injected repository. It then applies an AppDispatchLambda state update and launches a
 * StatisticsLoader in its own scope.
 */
package app.mystatistics;

import androidx.lifecycle.ViewModelKt;

import app.coroutine.states.EventQueryRepository;

import app.di.AppDispatchLambda;

import app.mvi.MviViewModel;
import app.once.UiEvent;

import coroutines.CoroutineLauncher;

public final class DataViewModel extends MviViewModel<MyStatisticsState, UiEvent> {
    public final EventQueryRepository repository;

    public DataViewModel(EventQueryRepository eventMetaDataRepository) {
        super(new MyStatisticsState(null, IdleState.instance));
        this.repository = eventMetaDataRepository;
        setState(new AppDispatchLambda(24));
        // The launch comes last, after the repository field is set, because the loader is given
        // this view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this),
                (scope, continuation) -> new StatisticsLoader(this).load(continuation));
    }
}
