/*
 * Base for activities that show a paged list in an EmptyRecyclerView, with optional
 * swipe-to-refresh and an empty view. Subclasses supply the layout manager, say whether paging
 * applies, and load whichever page the page field holds. EndlessScrollListener raises page and
 * calls loadCurrentPage as the user nears the end, while the refresh callback resets page to 1.
 * The page number survives recreation through the saved-state bundle. The error methods choose
 * between the empty view, used while on the first page, and e_2 calls that leave the loaded items
 * on screen.
 */
package app.ui.list;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.billing.RefreshRunnable;
import app.binding.ClickActionListener;
import app.dispatch3.ConnectivityListener;

import dbl.play.ui.widget.recyclerView.EmptyRecyclerView;

public abstract class BaseListActivity extends BaseActivity implements X0.i_2 {
    public SwipeRefreshLayout swipeRefresh;
    public EmptyRecyclerView recyclerView;
    public ConnectivityListener emptyState;
    public ItemAdapter adapter;
    public int page = 1;
    public EndlessScrollListener scrollListener;

    /**
     * Wraps the view in a ConnectivityListener and registers it as the list's empty view. With a
     * null view both stay unset, and the error methods fall back to the e_2 calls.
     */
    public final void attachEmptyView(View emptyView) {
        if (emptyView != null) {
            emptyState = new ConnectivityListener(emptyView);
            recyclerView.setEmptyView(emptyView);
        }
    }

    public abstract void loadCurrentPage();

    /**
     * On the first page there is no list to keep, so the text goes into the empty view. On later
     * pages the items stay visible and the string is passed to e_2.M instead. Refreshing is
     * stopped in both cases.
     */
    public final void showNetworkError() {
        if (page == 1) {
            if (emptyState != null) {
                ((TextView) emptyState.textView).setText(2131951874);
            }
            recyclerView.showEmptyView();
        } else {
            String msg = getString(2131951874);
            com.bumptech.glide.e_2.M(this, msg);
        }
        setRefreshing(false);
    }

    /**
     * Acts only while on the first page; a null message is replaced by a default string resource.
     */
    public void showError(String message) {
        if (page == 1) {
            if (message == null) {
                message = getString(2131951860);
            }
            if (emptyState != null) {
                emptyState.setMessage(message);
            } else {
                com.bumptech.glide.e_2.j(this, message);
            }
            recyclerView.showEmptyView();
        }
    }

    /**
     * Unlike showError, this runs on any page and always ends by showing the empty view.
     */
    public void onError(String message) {
        if (message == null) {
            message = getString(2131951869);
        }
        if (emptyState != null) {
            emptyState.setMessage(message);
        } else {
            com.bumptech.glide.e_2.y(this, message);
        }
        recyclerView.showEmptyView();
    }

    // Swipe-to-refresh callback: reloads from the first page.
    @Override
    public final void l() {
        page = 1;
        // Dropping the adapter and putting in a new scroll listener restarts loadCount and
        // previousTotal at zero, so the next page this reload can request is 2.
        adapter = null;
        if (isPaginated()) {
            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessScrollListener(this, recyclerView.getLayoutManager(), 0);
            recyclerView.addOnScrollListener(scrollListener);
        }
        loadCurrentPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // getInt yields 0 when the bundle has no "page" key.
            page = savedInstanceState.getInt("page");
        } else {
            page = 1;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("page", page);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (swipeRefresh != null) {
            swipeRefresh.setColorSchemeResources(2131099730);
            swipeRefresh.setOnRefreshListener(this);
        }
        // Both null checks keep a repeated onStart from replacing the layout manager or adding a
        // second scroll listener.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(createLayoutManager());
        }
        if (isPaginated() && scrollListener == null) {
            scrollListener = new EndlessScrollListener(this, recyclerView.getLayoutManager(), 0);
            recyclerView.addOnScrollListener(scrollListener);
        }
        if (emptyState != null) {
            emptyState.setClickListener(new ClickActionListener(6, this));
        }
    }

    public abstract boolean isPaginated();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public void setRefreshing(boolean refreshing) {
        if (swipeRefresh == null) {
            return;
        }
        // Posting queues the change on the SwipeRefreshLayout's message queue instead of applying
        // it inside this call.
        swipeRefresh.post(new RefreshRunnable(this, refreshing, 5));
    }
}
