package academy.invoice;

import academy.AcademySchedulesFragment;
import academy.AcademyScheduleViewModel;
import academy.album.AlbumFragment;
import academy.album.AlbumLoader;
import academy.album.FeedViewModel;
import academy.articles.AcademyArticlesViewModel;
import academy.articles.ArticlesFragment;
import academy.gallery.AcademyGalleryFragment;
import academy.gallery.AlbumListViewModel;
import academy.physicaldev.PageViewModel;
import academy.physicaldev.PhysicalDevFragment;
import academy.sotm.LoadSotmAction;
import academy.sotm.PollViewModel;
import academy.sotm.SotmFragment;
import academy.sotm.detail.SotmDetailFragment;
import academy.sotm.detail.SotmDetailViewModel;
import academy.sotm.detail.SotmListFetcher;
import academy.states.LoadingReducer;
import academy.statistics.MatchesFragment;
import academy.statistics.MatchesViewModel;
import app.invoices.AcademyInvoicesFragment;
import app.invoices.InvoicesViewModel;
import app.mvi.MviDialogFragment;
import app.order.state.FullStatisticsFragment;
import app.order.state.LoadStatisticsContinuation;
import app.order.state.OrderStateViewModel;
import app.paging.EndlessScrollListener;
import app.statistics.AcademyStatisticDetailFragment;
import app.statistics.LoadStatisticsCoroutine;
import app.statistics.StatisticDetailViewModel;
import payment.methods.PaymentMethod2;
import reports.ReportsFragment;
import reports.ReportsViewModel;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import kotlin.Lazy;

import refresh.RefreshListener;

import tasks.Schedulers;
import tasks.TaskLauncher;

/**
 * One refresh handler is shared by many screens. The type says which fragment class the held
 * fragment is, and a mismatch throws ClassCastException on refresh.
 */
public final class ActionRunnable implements RefreshListener {

    public final int type;
    public final MviDialogFragment fragment;

    public ActionRunnable(MviDialogFragment mviDialogFragment, int mviDialogFragmentCookie) {
        this.type = mviDialogFragmentCookie;
        this.fragment = mviDialogFragment;
    }

    @Override
    public final void onRefresh() {
        Integer methodId = null;
        MviDialogFragment mviDialogFragment = this.fragment;
        switch (type) {
            case 0:
                Companion companion = AcademyInvoiceFragment.Companion;
                // Reloads the invoice with the currently selected payment method's id, or null
                // when none is selected, and keeps the last known status.
                InvoiceViewModel invoiceViewModel = ((AcademyInvoiceFragment) mviDialogFragment).getViewModel();
                PaymentMethod2 selectedPaymentMethod = ((InvoiceState) invoiceViewModel.getCurrentState()).selectedPaymentMethod;
                invoiceViewModel.loadInvoice(selectedPaymentMethod != null ? Integer.valueOf(selectedPaymentMethod.methodId) : methodId, invoiceViewModel.status);
                return;

            case 1:
                AcademyInvoicesFragment invoicesFragment = (AcademyInvoicesFragment) mviDialogFragment;
                EndlessScrollListener model = invoicesFragment.scrollListener;
                // The listener may be null. It is reset before page 1 is requested so endless
                // scrolling counts pages from the start again.
                if (model != null) {
                    model.reset();
                }
                ((InvoicesViewModel) ((Lazy) invoicesFragment.viewModel).getValue()).loadInvoices(1);
                return;

            case 2:
                Companion companion2 = SotmDetailFragment.Companion;
                SotmDetailViewModel detailViewModel = (SotmDetailViewModel) ((Lazy) ((SotmDetailFragment) mviDialogFragment).gameFetcher).getValue();
                // Refresh re-runs the load on Schedulers.io in the view model's scope. Cases 3 and
                // 11 follow the same pattern.
                TaskLauncher.launch(ViewModelKt.getViewModelScope(detailViewModel), Schedulers.io, new SotmListFetcher(detailViewModel, null), 2);
                return;

            case 3:
                Companion companion3 = SotmFragment.Companion;
                PollViewModel pollViewModel = (PollViewModel) ((Lazy) ((SotmFragment) mviDialogFragment).viewModel).getValue();
                TaskLauncher.launch(ViewModelKt.getViewModelScope(pollViewModel), Schedulers.io, new LoadSotmAction(pollViewModel, null), 2);
                return;

            case 4:
                PhysicalDevFragment devFragment = (PhysicalDevFragment) mviDialogFragment;
                EndlessScrollListener endlessScrollListener = devFragment.scrollListener;
                // Same reset-then-first-page order as case 1.
                if (endlessScrollListener != null) {
                    endlessScrollListener.reset();
                }
                ((PageViewModel) ((Lazy) devFragment.viewModelLazy).getValue()).loadPage(1);
                return;

            case 5:
                ReportsFragment reportsFragment = (ReportsFragment) mviDialogFragment;
                EndlessScrollListener scrollListener1 = reportsFragment.scrollListener;
                // Same reset-then-first-page order as case 1.
                if (scrollListener1 != null) {
                    scrollListener1.reset();
                }
                ((ReportsViewModel) ((Lazy) reportsFragment.viewModel).getValue()).loadPage(1);
                return;

            case 6:
                AcademySchedulesFragment schedulesFragment = (AcademySchedulesFragment) mviDialogFragment;
                EndlessScrollListener searchSpecModel = schedulesFragment.scrollListener;
                // Same reset-then-first-page order as case 1.
                if (searchSpecModel != null) {
                    searchSpecModel.reset();
                }
                ((AcademyScheduleViewModel) ((Lazy) schedulesFragment.viewModel).getValue()).loadPage(1);
                return;

            case 7:
                Companion companion4 = AcademyStatisticDetailFragment.Companion;
                StatisticDetailViewModel detailViewModel2 = (StatisticDetailViewModel) ((Lazy) ((AcademyStatisticDetailFragment) mviDialogFragment).viewModel).getValue();
                // The loading state is set before the coroutine starts, so the screen changes
                // before any result arrives. Case 8 does the same.
                detailViewModel2.setState(new LoadingReducer(12));
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(detailViewModel2), new LoadStatisticsCoroutine(detailViewModel2, null));
                return;

            case 8:
                Companion albumFactory = FullStatisticsFragment.Companion;
                OrderStateViewModel orderVm = (OrderStateViewModel) ((Lazy) ((FullStatisticsFragment) mviDialogFragment).viewModel).getValue();
                orderVm.setState(new LoadingReducer(14));
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(orderVm), new LoadStatisticsContinuation(orderVm, null));
                return;

            case 9:
                MatchesFragment matchesFragment = (MatchesFragment) mviDialogFragment;
                EndlessScrollListener endlessScrollListener2 = matchesFragment.paginationListener;
                // Same reset-then-first-page order as case 1.
                if (endlessScrollListener2 != null) {
                    endlessScrollListener2.reset();
                }
                ((MatchesViewModel) ((Lazy) matchesFragment.viewModel).getValue()).loadPage(1);
                return;

            case 10:
                ArticlesFragment articlesFragment = (ArticlesFragment) mviDialogFragment;
                EndlessScrollListener articlesScrollListener = articlesFragment.scrollListener;
                // Reset comes before loadArticles, as in the paged cases.
                if (articlesScrollListener != null) {
                    articlesScrollListener.reset();
                }
                ((AcademyArticlesViewModel) ((Lazy) articlesFragment.viewModelLazy).getValue()).loadArticles();
                return;

            case 11:

                Companion albumFactory2 = AlbumFragment.factory;

                FeedViewModel albumViewModel2 = (FeedViewModel) ((Lazy) ((AlbumFragment) mviDialogFragment).viewModelLazy).getValue();
                TaskLauncher.launch(ViewModelKt.getViewModelScope(albumViewModel2), Schedulers.io, new AlbumLoader(albumViewModel2, null), 2);
                return;

            default:
                // Default covers 12 and any other value, so an unlisted type is treated as a
                // gallery fragment.
                AcademyGalleryFragment galleryFragment = (AcademyGalleryFragment) mviDialogFragment;
                EndlessScrollListener endlessScrollListener3 = galleryFragment.scrollListener;
                // Same reset-then-reload order as the paged cases.
                if (endlessScrollListener3 != null) {
                    endlessScrollListener3.reset();
                }
                ((AlbumListViewModel) ((Lazy) galleryFragment.viewModel).getValue()).loadAlbums();
                return;
        }
    }
}
