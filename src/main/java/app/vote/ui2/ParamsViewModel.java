/*
 * View model for vote topics. It starts from a no-argument VoteTopicsState and launches
 * LoadVoteTopics in its view model scope once params is set.
 */
package app.vote.ui2;

import repository.NetworkRepository;

import app.mvi.MviViewModel;

import androidx.lifecycle.ViewModelKt;

import vote.topics.VoteTopicsState;

import coroutines.CoroutineLauncher;

public final class ParamsViewModel extends MviViewModel<VoteTopicsState, app.once.UiEvent> {
    public final NetworkRepository params;

    public ParamsViewModel(NetworkRepository params) {
        super(new VoteTopicsState());
        this.params = params;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadVoteTopics(this, null), 3);
    }
}
