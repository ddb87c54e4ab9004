/*
 * Holds the views of the store's product list layout: the toolbar and the filter chips and card
 * above a refreshable list with its count. The empty state and one more block are carried as
 * nested bindings. The constructor only stores its nine arguments, so every lookup and null check
 * happens in whatever builds it.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import app.ui.binding3.BankOptionBinding;
import app.ui.binding3.ToolbarBinding;

/** The store's product list: toolbar, filter chips and card, the list with its count, and an empty state. */
public final class FragmentStoreProductsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final MaterialCardView card;
    /**
     * The empty state's views are reached through this nested binding.
     */
    @NonNull
    public final BankOptionBinding scroll;
    @NonNull
    public final RecyclerView recycler;
    /**
     * LinearBinding lives in this package, while the toolbar and empty-state bindings come from
     * app.ui.binding3.
     */
    @NonNull
    public final LinearBinding linear;
    @NonNull
    public final SwipeRefreshLayout refresh;
    /**
     * The count sits apart from the list, so the two are updated separately.
     */
    @NonNull
    public final TextView productCount;

    public FragmentStoreProductsBinding(@NonNull CoordinatorLayout rootView, @NonNull ToolbarBinding toolbar,
            @NonNull ChipGroup chipGroup, @NonNull MaterialCardView card, @NonNull BankOptionBinding scroll,
            @NonNull RecyclerView recycler, @NonNull LinearBinding linear, @NonNull SwipeRefreshLayout refresh,
            @NonNull TextView productCount) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.chipGroup = chipGroup;
        this.card = card;
        this.scroll = scroll;
        this.recycler = recycler;
        this.linear = linear;
        this.refresh = refresh;
        this.productCount = productCount;
    }

    /**
     * Returns the CoordinatorLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
