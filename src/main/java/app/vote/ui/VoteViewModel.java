/*
 * View model for the vote home screen. It starts from VoteHomeState(null) and begins loading the
 * summary as soon as it is constructed.
 */
package app.vote.ui;

import androidx.lifecycle.ViewModelKt;

import app.mvi.MviViewModel;

import repository.NetworkRepository;

import wg.C_2;

public final class VoteViewModel extends MviViewModel<VoteHomeState, app.once.UiEvent> {
    public final NetworkRepository repository;

    public VoteViewModel(NetworkRepository networkRepository) {
        super(new VoteHomeState(null));
        this.repository = networkRepository;
        // The repository is assigned before this call, so loadSummary can already use it.
        LoadSummaryContinuationKt.loadSummary(this);
    }
}
