/*
 * Holds the views of the store's shipping choice layout, which is rooted in a CoordinatorLayout.
 * The constructor only stores what it is given, so finding and checking the views happens before
 * it is called. The toolbar and the empty state come in as their own nested bindings, and callers
 * reach their views through those fields.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import app.ui.binding3.BankOptionBinding;
import app.ui.binding3.ToolbarBinding;

/** The store's shipping choice: toolbar, the list of services, an empty state and the confirm button. */
public final class ExpeditionsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final MaterialButton button;
    /**
     * The empty state's views sit behind this nested binding rather than being fields of this
     * class.
     */
    @NonNull
    public final BankOptionBinding bankOption;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public ExpeditionsBinding(@NonNull CoordinatorLayout rootView, @NonNull ToolbarBinding toolbar,
            @NonNull MaterialButton button, @NonNull BankOptionBinding bankOption, @NonNull RecyclerView recycler,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.button = button;
        this.bankOption = bankOption;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * The return type is narrowed from View to CoordinatorLayout, so callers get the concrete root
     * without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
