/*
 * Wraps the vote history layout: a refreshable list with an empty-state binding, all set once in
 * the constructor and read directly by callers.
 */
package app.ui.binding2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding3.BankOptionBinding;

/** The views of this screen that its code reaches, in the order its binder finds them. */
public final class VoteHistoryFragmentBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    /**
     * When made by BankOptionBinding.bind, this is variant 0, and its message TextView is in
     * buttonText rather than in a field named for text.
     */
    public final BankOptionBinding emptyState;
    public final RecyclerView list;
    public final SwipeRefreshLayout srlRefresh;

    public VoteHistoryFragmentBinding(SwipeRefreshLayout rootView, BankOptionBinding emptyState, RecyclerView list, SwipeRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.list = list;
        this.srlRefresh = srlRefresh;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
