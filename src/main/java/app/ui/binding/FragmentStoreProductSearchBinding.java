/*
 * Keeps the views of the store's product search layout for the screen that inflated it. The
 * constructor stores its five views as given and does no lookup or null checking, so whatever
 * builds it must have found them all first.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding3.BankOptionBinding;
import app.ui.binding3.ToolbarBinding;

/** The store's product search: toolbar, the result list with its count, and an empty state. */
public final class FragmentStoreProductSearchBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ToolbarBinding toolbar;
    /**
     * The empty state's views are reached through this nested binding and are not fields of this
     * class.
     */
    @NonNull
    public final BankOptionBinding scrollContainer;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The count is a separate TextView, so its text and the list's contents are set independently
     * of each other.
     */
    @NonNull
    public final TextView countText;

    public FragmentStoreProductSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull ToolbarBinding toolbar,
            @NonNull BankOptionBinding scrollContainer, @NonNull RecyclerView productList,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView countText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.scrollContainer = scrollContainer;
        this.productList = productList;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
    }

    /**
     * Returns the CoordinatorLayout type, sparing callers a cast from View.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
