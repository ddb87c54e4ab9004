/*
 * Reloads one distributor ticket screen when onRefresh is called. Each case gets its fragment's
 * view model. It then either launches a load coroutine in that view model's scope or calls the
 * fragment's or view model's own reload method. The two paginated list cases first reset their
 * scroll listener and set a new state before launching the load.
 */
package app.ticket;

import androidx.lifecycle.ViewModelKt;

import app.distributor.DistributorRequestsFragment;
import app.distributor.PageViewModel;
import app.distributor.TicketLoadJob;
import app.mvi.MviDialogFragment;
import app.paging.EndlessScrollListener;
import app.ticket.load.DistributorHistoryFragment;
import app.ticket.load.LoadChapterViewModel;
import app.ticket.load.LoadTicketCoroutine;

import async.ScopeLauncher;

import kotlin.Lazy;

import coroutines.CoroutineLauncher;

import dbl.play.ticket.presentation.distributor.list.DistributorTicketsFragment;

import distributor.ticket.DistributorTicketFragment;

import refresh.RefreshListener;

/**
 * The index picks which fragment type the receiver is cast to, so index and receiver must be
 * created together. A mismatched pair throws ClassCastException in onRefresh().
 */
public final class ActionDispatcher implements RefreshListener {

    public final int index;
    public final MviDialogFragment receiver;

    // index selects which screen reloads its content
    @Override
    public final void onRefresh() {
        MviDialogFragment mviDialogFragment = this.receiver;
        switch (index) {
            case 0:
                EnumLookup enumLookup = DistributorIssuedTicketFragment.Companion;
                EntityViewModel viewModel = ((DistributorIssuedTicketFragment) mviDialogFragment).getViewModel();
                viewModel.getClass();
                // This launches the same load that EntityViewModel starts in its constructor. It
                // runs in viewModelScope, so it is cancelled when the view model is cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> IssuedTicketLoaderKt.loadIssuedTicket(viewModel, continuation), 3);
                break;
            case 1:
                DistributorHistoryFragment distributorHistoryFragment = (DistributorHistoryFragment) mviDialogFragment;
                EndlessScrollListener endlessScrollListener = distributorHistoryFragment.paginationListener;
                // paginationListener may be null, so it is reset only when it is set.
                if (endlessScrollListener != null) {
                    endlessScrollListener.reset();
                }
                LoadChapterViewModel loadChapterViewModel = distributorHistoryFragment.getViewModel();
                // The id is read once and captured by the coroutine, so the load uses the item the
                // view model held at the time of the refresh.
                long entityId = loadChapterViewModel.itemId;
                // The state is replaced before the load is launched, so the screen moves to the
                // new state before any result arrives.
                loadChapterViewModel.setState(new StateReducerSwitch(3));
                ScopeLauncher.launch(ViewModelKt.getViewModelScope(loadChapterViewModel), (scope, continuation) -> new LoadTicketCoroutine(loadChapterViewModel, entityId).invoke(continuation));
                break;
            case 2:
                DistributorRequestsFragment distributorRequestsFragment = (DistributorRequestsFragment) mviDialogFragment;
                EndlessScrollListener endlessScrollListener2 = distributorRequestsFragment.paginationListener;
                // Same null guard as the history case, because the listener may not exist yet.
                if (endlessScrollListener2 != null) {
                    endlessScrollListener2.reset();
                }
                PageViewModel viewModel2 = distributorRequestsFragment.getViewModel();
                long entityId2 = viewModel2.pageId;
                viewModel2.setState(new StateReducerSwitch(22));
                ScopeLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), new TicketLoadJob(viewModel2, entityId2, null));
                break;
            case 3:
                // This screen's refresh logic lives in a static method on the fragment.
                DistributorTicketsFragment.onRefreshRequested((DistributorTicketsFragment) mviDialogFragment);
                break;
            default:
                EnumLookup enumLookup2 = DistributorTicketFragment.companion;
                ((DistributorTicketFragment) mviDialogFragment).getViewModel().loadTicket();
                break;
        }
    }

    public ActionDispatcher(MviDialogFragment mviDialogFragment, int i) {
        this.index = i;
        this.receiver = mviDialogFragment;
    }
}
