/*
 * Listener for the vote screens whose behaviour depends on what target holds. b needs an
 * UpdatesPagerAdapter as target and gives each tab its title from the adapter's tabTitles. l needs
 * a fragment as target and reloads that fragment's view model: a VoteLatestFragment when mode is
 * 1, a VoteTopicsFragment otherwise.
 */
package app.vote.ui;

import androidx.lifecycle.ViewModelKt;

import app.vote.ui2.LoadVoteTopics;
import app.vote.ui2.ParamsViewModel;
import app.vote.ui2.VoteLatestFragment;

import vote.topics.LoadTopicsContinuation;
import vote.topics.VoteTopicsFragment;
import vote.topics.VoteTopicsViewModel;

import wg.C_2;

public final class ActionClickListener implements b6.l_2, X0.i_2 {
    public final int mode;

    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public void b(b6.g_2 tab, int i2) {
        VoteHomeFragment.Companion.getClass();
        UpdatesPagerAdapter updatesPagerAdapter = (UpdatesPagerAdapter) this.target;
        // i2 must be below tabTitles.size(), which is also the adapter's item count, or get
        // throws.
        tab.a((CharSequence) updatesPagerAdapter.tabTitles.get(i2));
    }

    // Reloads the data of the fragment this listener belongs to.
    @Override
    public void l() {
        Object obj = this.target;
        // Any mode other than 1, including 0, treats target as a VoteTopicsFragment, so a target
        // of the wrong type fails the cast.
        switch (this.mode) {
            case 1:
                VoteLatestFragment.Companion.getClass();
                ParamsViewModel paramsViewModel = ((VoteLatestFragment) obj).getViewModel();
                paramsViewModel.getClass();
                C_2.p(ViewModelKt.getViewModelScope(paramsViewModel), null, new LoadVoteTopics(paramsViewModel, null), 3);
                break;
            default:
                VoteTopicsFragment.Companion.getClass();
                // The view model comes through the fragment's Lazy, so the first call here may be
                // the one that creates it.
                VoteTopicsViewModel viewModel = (VoteTopicsViewModel) ((kotlin.Lazy) ((VoteTopicsFragment) obj).viewModelLazy).getValue();
                viewModel.getClass();
                C_2.p(ViewModelKt.getViewModelScope(viewModel), null, new LoadTopicsContinuation(viewModel, null), 3);
                break;
        }
    }
}
