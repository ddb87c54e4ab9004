/*
 * Wraps the latest vote topics layout: a SwipeRefreshLayout root holding a RecyclerView, plus an
 * empty-state binding. Its fields are final and set only by the constructor.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding3.BankOptionBinding;

/** The latest vote topics: a refreshable list with an empty state in its place. */
public final class FragmentVoteLatestBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;
    /**
     * When built by BankOptionBinding.bind, this is variant 0, so its button, icon and buttonText
     * fields hold the empty state's views.
     */
    @NonNull
    public final BankOptionBinding vEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout srlRefresh;

    public FragmentVoteLatestBinding(@NonNull SwipeRefreshLayout rootView, @NonNull BankOptionBinding vEmpty,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout srlRefresh) {
        // Stores the four arguments as given, with no null checks.
        this.rootView = rootView;
        this.vEmpty = vEmpty;
        this.recyclerView = recyclerView;
        this.srlRefresh = srlRefresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
