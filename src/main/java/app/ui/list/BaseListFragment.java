/*
 * Fragment counterpart of the activity list base. It keeps the page number, the list, its empty
 * view and swipe-to-refresh, and EndlessScrollListener in mode 1 advances page and calls
 * loadCurrentPage. Every error method first checks isAdded, because getString and getContext need
 * an attached fragment. Detaching cancels the presenter's outstanding calls and drops the
 * presenter. onViewCreated sets the layout manager and, when paginated, a scroll listener, so
 * recyclerView must already be assigned when it runs.
 */
package app.ui.list;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.billing.RefreshRunnable;
import app.binding.ClickActionListener;
import app.deeplink.BasePlayerController;
import app.dispatch3.ConnectivityListener;

import dbl.play.ui.widget.recyclerView.EmptyRecyclerView;

public abstract class BaseListFragment extends Fragment implements X0.i_2 {
    public int page = 1;
    public EmptyRecyclerView recyclerView;
    public ConnectivityListener emptyState;
    public RecyclerView.Adapter adapter;
    public BasePlayerController presenter;
    public SwipeRefreshLayout swipeRefresh;
    public EndlessScrollListener scrollListener;

    public abstract void loadCurrentPage();

    public final void showNetworkError() {
        if (isAdded()) {
            if (page == 1) {
                if (emptyState != null) {
                    ((TextView) emptyState.textView).setText(2131951874);
                }
                recyclerView.showEmptyView();
            } else {
                // Later pages keep their items; only the context is passed to e_2.N, with no
                // message text.
                com.bumptech.glide.e_2.N(getContext());
            }
            setRefreshing(false);
        }
    }

    public final void showError(String message) {
        // Ignored on later pages, where the loaded items stay on screen.
        if (isAdded() && page == 1) {
            if (message == null) {
                message = getString(2131951860);
            }
            if (emptyState != null) {
                emptyState.setMessage(message);
            } else {
                com.bumptech.glide.e_2.j(getContext(), message);
            }
            recyclerView.showEmptyView();
        }
    }

    public final void onError(String message) {
        if (isAdded()) {
            if (message == null) {
                message = getString(2131951869);
            }
            if (emptyState != null) {
                emptyState.setMessage(message);
            } else {
                com.bumptech.glide.e_2.y(getContext(), message);
            }
            // Shows the empty view whatever the page.
            recyclerView.showEmptyView();
        }
    }

    // Swipe-to-refresh callback: reloads from the first page.
    @Override
    public void l() {
        page = 1;
        adapter = null;
        // Unlike the activity version, the scroll listener is kept. It resets its own counters the
        // next time it sees fewer items than previousTotal.
        loadCurrentPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            page = savedInstanceState.getInt("page");
        } else {
            page = 1;
        }
    }

    @Override
    public void onDetach() {
        if (presenter != null) {
            // Cancelling here keeps pending results from arriving after the fragment has left its
            // activity.
            presenter.cancelAllCalls();
            presenter = null;
        }
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("page", page);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (swipeRefresh != null) {
            swipeRefresh.setColorSchemeResources(2131099730);
            swipeRefresh.setOnRefreshListener(this);
        }
        // The layout manager and the scroll listener are replaced on every view creation.
        recyclerView.setLayoutManager(createLayoutManager());
        if (isPaginated()) {
            // Mode 1 makes the listener treat its owner as a BaseListFragment when it sets page.
            scrollListener = new EndlessScrollListener(this, recyclerView.getLayoutManager(), 1);
            recyclerView.addOnScrollListener(scrollListener);
        }
        if (emptyState != null) {
            emptyState.setClickListener(new ClickActionListener(7, this));
        }
    }

    public final void attachEmptyView(View view) {
        if (view != null) {
            // A null view leaves emptyState unset, so the error methods use the e_2 fallbacks.
            emptyState = new ConnectivityListener(view);
            recyclerView.setEmptyView(view);
        }
    }

    public final void setRefreshing(boolean refreshing) {
        if (swipeRefresh != null) {
            // Does nothing when the layout has no SwipeRefreshLayout.
            swipeRefresh.post(new RefreshRunnable(this, refreshing, 6));
        }
    }

    public abstract boolean isPaginated();

    public abstract RecyclerView.LayoutManager createLayoutManager();
}
