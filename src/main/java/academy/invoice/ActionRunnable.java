/*
 * A refresh callback that reloads whichever screen it was built for. The int given to the
 * constructor picks a case, and the fragment is cast to that screen's class before its view model
 * is asked to load again. List screens first reset their endless scroll listener when one is set,
 * then request page 1 or reload their whole list. The other cases launch an async load in the view
 * model's scope, some on the io scheduler, and two of them first apply a HomeModuleReducer to the
 * state. A type that does not match the fragment's real class fails with ClassCastException.
 */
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
import academy.measurement.HomeModuleReducer;
import academy.statistics.MatchesFragment;
import app.invoices.AcademyInvoicesFragment;
import app.mvi.MviDialogFragment;
import app.order.state.FullStatisticsFragment;
import app.order.state.LoadStatisticsContinuation;
import app.order.state.OrderStateViewModel;
import app.paging.EndlessScrollListener;
import app.statistics.AcademyStatisticDetailFragment;
import app.statistics.LoadStatisticsCoroutineKt;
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

public final class ActionRunnable implements RefreshListener {

    /**
     * Selects the case in onRefresh. Values 0 to 11 have their own screens, and any other value is
     * handled as the gallery screen.
     */
    public final int type;
    /**
     * Cast in onRefresh to the screen class that type names, so the fragment and type must be
     * given in matching pairs.
     */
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
                AcademyInvoiceFragment.Companion companion = AcademyInvoiceFragment.Companion;
                InvoiceViewModel invoiceViewModel = ((AcademyInvoiceFragment) mviDialogFragment).getViewModel();
                PaymentMethod2 selectedPaymentMethod = invoiceViewModel.getCurrentState().getSelectedPaymentMethod();
                // Reloads with the id of the payment method currently selected in state, or null
                // when none is selected, together with the status the view model last stored. For
                // example, a selected method with id 3 gives loadInvoice(3, status).
                invoiceViewModel.loadInvoice(selectedPaymentMethod != null ? Integer.valueOf(selectedPaymentMethod.getMethodId()) : methodId, invoiceViewModel.status);
                return;

            case 1:
                AcademyInvoicesFragment invoicesFragment = (AcademyInvoicesFragment) mviDialogFragment;
                EndlessScrollListener model = invoicesFragment.scrollListener;
                // The scroll listener can be null, in which case only the load is done.
                if (model != null) {
                    model.reset();
                }
                // Pages are numbered from 1 here, so this reloads the first page of invoices.
                invoicesFragment.getViewModel().loadInvoices(1);
                return;

            case 2:
                SotmDetailFragment.Companion companion2 = SotmDetailFragment.Companion;
                SotmDetailViewModel detailViewModel = ((SotmDetailFragment) mviDialogFragment).getViewModel();
                // The fetch runs inside the view model's scope, so it is cancelled with that view
                // model, and it runs on the io scheduler.
                TaskLauncher.launch(ViewModelKt.getViewModelScope(detailViewModel), Schedulers.io, (scope, continuation) -> new SotmListFetcher(detailViewModel).fetch(continuation), 2);
                return;

            case 3:
                SotmFragment.Companion companion3 = SotmFragment.Companion;
                PollViewModel pollViewModel = ((SotmFragment) mviDialogFragment).getViewModel();
                TaskLauncher.launch(ViewModelKt.getViewModelScope(pollViewModel), Schedulers.io, (scope, continuation) -> new LoadSotmAction(pollViewModel).invoke(continuation), 2);
                return;

            case 4:
                PhysicalDevFragment devFragment = (PhysicalDevFragment) mviDialogFragment;
                EndlessScrollListener endlessScrollListener = devFragment.scrollListener;
                if (endlessScrollListener != null) {
                    endlessScrollListener.reset();
                }
                devFragment.getViewModel().loadPage(1);
                return;

            case 5:
                ReportsFragment reportsFragment = (ReportsFragment) mviDialogFragment;
                EndlessScrollListener scrollListener1 = reportsFragment.scrollListener;
                if (scrollListener1 != null) {
                    scrollListener1.reset();
                }
                reportsFragment.getViewModel().loadPage(1);
                return;

            case 6:
                AcademySchedulesFragment schedulesFragment = (AcademySchedulesFragment) mviDialogFragment;
                EndlessScrollListener searchSpecModel = schedulesFragment.scrollListener;
                if (searchSpecModel != null) {
                    searchSpecModel.reset();
                }
                schedulesFragment.getViewModel().loadPage(1);
                return;

            case 7:
                AcademyStatisticDetailFragment.Companion companion4 = AcademyStatisticDetailFragment.Companion;
                StatisticDetailViewModel detailViewModel2 = ((AcademyStatisticDetailFragment) mviDialogFragment).getViewModel();
                // The reducer is applied first, and then the statistics load is launched in the
                // view model's scope without a scheduler argument, unlike the TaskLauncher cases.
                detailViewModel2.setState(new HomeModuleReducer(12));
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(detailViewModel2), (scope, continuation) -> LoadStatisticsCoroutineKt.loadStatistics(detailViewModel2, continuation));
                return;

            case 8:
                FullStatisticsFragment.Companion albumFactory = FullStatisticsFragment.Companion;
                OrderStateViewModel orderVm = ((FullStatisticsFragment) mviDialogFragment).getViewModel();
                orderVm.setState(new HomeModuleReducer(14));
                // Here the coroutine body is a LoadStatisticsContinuation built with this view
                // model and a null second argument, rather than a lambda.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(orderVm), new LoadStatisticsContinuation(orderVm, null));
                return;

            case 9:
                MatchesFragment matchesFragment = (MatchesFragment) mviDialogFragment;
                // This screen names its scroll listener paginationListener, but it is reset the
                // same way as the others.
                EndlessScrollListener endlessScrollListener2 = matchesFragment.paginationListener;
                if (endlessScrollListener2 != null) {
                    endlessScrollListener2.reset();
                }
                matchesFragment.getViewModel().loadPage(1);
                return;

            case 10:
                ArticlesFragment articlesFragment = (ArticlesFragment) mviDialogFragment;
                EndlessScrollListener articlesScrollListener = articlesFragment.scrollListener;
                if (articlesScrollListener != null) {
                    articlesScrollListener.reset();
                }
                // The articles and gallery screens reset their scroll listener too, but they
                // reload through a method that takes no page number.
                articlesFragment.getViewModel().loadArticles();
                return;

            case 11:

                AlbumFragment.Companion albumFactory2 = AlbumFragment.Companion;

                FeedViewModel albumViewModel2 = ((AlbumFragment) mviDialogFragment).getViewModel();
                TaskLauncher.launch(ViewModelKt.getViewModelScope(albumViewModel2), Schedulers.io, (scope, continuation) -> new AlbumLoader(albumViewModel2).load(continuation), 2);
                return;

            default:
                // Every type not listed above lands here, including negative values and values
                // over 11, and it needs an AcademyGalleryFragment.
                AcademyGalleryFragment galleryFragment = (AcademyGalleryFragment) mviDialogFragment;
                EndlessScrollListener endlessScrollListener3 = galleryFragment.scrollListener;
                if (endlessScrollListener3 != null) {
                    endlessScrollListener3.reset();
                }
                galleryFragment.getViewModel().loadAlbums();
                return;
        }
    }
}
