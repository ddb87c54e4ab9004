/*
 * Stores the views of the store's order list layout, whose root is itself a SwipeRefreshLayout.
 * The constructor keeps its arguments as given and checks none of them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding3.BankOptionBinding;

/** The store's order list: a refreshable list, with an empty state in its place. */
public final class FragmentStoreOrdersBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;
    /**
     * A nested binding, so callers reach the empty state's views through it and not directly.
     */
    @NonNull
    public final BankOptionBinding layoutEmpty;
    @NonNull
    public final RecyclerView rvOrders;
    @NonNull
    public final SwipeRefreshLayout srlRefresh;

    public FragmentStoreOrdersBinding(@NonNull SwipeRefreshLayout rootView, @NonNull BankOptionBinding layoutEmpty,
            @NonNull RecyclerView rvOrders, @NonNull SwipeRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.rvOrders = rvOrders;
        this.srlRefresh = srlRefresh;
    }

    /**
     * Returns the SwipeRefreshLayout type rather than a plain View, so callers need no cast.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
