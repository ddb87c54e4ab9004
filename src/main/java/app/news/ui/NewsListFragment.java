/*
 * Shows a paginated news list filtered by an integer from the fragment arguments, opening each
 * tapped item in the news web view. Creation order matters: newInstance sets the filter argument,
 * onCreate builds a TeamPresenter wired back to this fragment, onCreateView binds the base class's
 * views, and onActivityCreated either shows a saved list or requests the current page. Page
 * requests go through the presenter, which is stored both as newsPresenter and as the base class's
 * presenter.
 */
package app.news.ui;

import app.ui.list.ItemActionListener;
import app.ui.list.BaseListFragment;

import network.NetworkUtils;

import checks.Preconditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listing.ContentAdapter;

import app.encoder.MultiCallback;

import dbl.play.model.news.News;
import dbl.play.model.news.NewsRepositoryLegacy;
import dbl.play.ui.news.detail.NewsWebViewActivity;
import dbl.play.ui.widget.recyclerView.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.team.detail.TeamPresenter;

public class NewsListFragment extends BaseListFragment implements ItemActionListener {
    private static final String FILTER = "filter";
    private static final String NEWS_LIST = "news_list";
    public ContentAdapter adapter2;
    /**
     * Read from the arguments in onCreate and sent with every page request.
     */
    public Integer filter;
    /**
     * Within this class it is only assigned from saved state; null means nothing to restore, so a
     * page is loaded instead.
     */
    public List newsList;
    public TeamPresenter newsPresenter;

    @Override
    public final boolean isPaginated() {
        // Tells the base list to page through results; loadCurrentPage sends its page counter.
        return true;
    }

    @Override
    public final void onItemAction(int position, View view, Object obj) {
        // The cast throws ClassCastException if obj is not a News.
        News news = (News) obj;
        startActivity(NewsWebViewActivity.intentForNews(requireContext(), news, "News List Page"));
    }

    @Override
    public final void loadCurrentPage() {
        // Offline, no request is made and the network error is shown.
        if (!NetworkUtils.isOnline(getContext())) {
            showNetworkError();
        } else {
            // The spinner is turned on through the presenter's view, which onCreate set to this
            // fragment, before the request for the current page and filter is added to the
            // presenter.
            TeamPresenter listPresenter = this.newsPresenter;
            int page = this.page;
            Integer filter = this.filter;
            ((NewsListFragment) listPresenter.view).setRefreshing(true);
            listPresenter.addRequest(NewsRepositoryLegacy.newsList(null, page, filter, null, false, new MultiCallback(8, listPresenter)));
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // After recreation, the saved list replaces whatever newsList held.
        if (bundle != null) {
            this.newsList = bundle.getParcelableArrayList(NEWS_LIST);
        }
        List list = this.newsList;
        // A restored list is shown at once with no network call; the early return skips
        // loadCurrentPage.
        if (list != null) {
            this.adapter2 = new ContentAdapter(1, list, this);
            this.recyclerView.setAdapter(this.adapter2);
            return;
        }
        loadCurrentPage();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Checks the arguments bundle exists before the filter is read from it below.
        Preconditions.checkNotNull(getClass().getSimpleName() + " must be called from static instance method", getArguments());
        TeamPresenter teamPresenter = new TeamPresenter();
        teamPresenter.view = this;
        this.newsPresenter = teamPresenter;
        // The same presenter is stored twice: newsPresenter keeps the concrete type for page
        // requests, presenter is the base class's field.
        this.presenter = teamPresenter;
        // Bundle.getInt returns 0 when the key is absent, so arguments without filter give a
        // filter of 0.
        this.filter = Integer.valueOf(getArguments().getInt("filter"));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Sets the base class's refresh layout, list and empty view, which must exist before
        // onActivityCreated sets the adapter.
        View inflate = layoutInflater.inflate(2131558601, viewGroup, false);
        this.swipeRefresh = (SwipeRefreshLayout) inflate.findViewById(2131362787);
        this.recyclerView = (EmptyRecyclerView) inflate.findViewById(2131362471);
        attachEmptyView(inflate.findViewById(2131362224));
        this.emptyState.setImage(2131231583);
        return inflate;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        List list = this.newsList;
        // Nothing is saved when no list is held, so a recreated fragment loads the page again.
        if (list == null) {
            return;
        }
        // Copied into an ArrayList because putParcelableArrayList needs one; the elements must be
        // Parcelable.
        bundle.putParcelableArrayList(NEWS_LIST, new ArrayList(this.newsList));
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        getContext();
        // Orientation 1 is vertical, not reversed.
        return new LinearLayoutManager(getContext(), 1, false);
    }

    /**
     * Stores the filter under the key onCreate reads; num must not be null because intValue
     * unboxes it.
     */
    public static NewsListFragment newInstance(Integer num) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("filter", num.intValue());
        fragment.setArguments(bundle);
        return fragment;
    }
}
