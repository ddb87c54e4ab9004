/*
 * Stores the views of the store's shipping addresses layout. The constructor copies its arguments
 * without checking them.
 */
package app.ui.binding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding3.ToolbarBinding;
import com.google.android.material.button.MaterialButton;

/** The views of this screen that its code reaches, in the order its binder finds them. */
public final class FragmentStoreShippingAddressesBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final ToolbarBinding toolbar;
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentStoreShippingAddressesBinding(CoordinatorLayout rootView, ToolbarBinding toolbar, MaterialButton button, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.button = button;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * The declared return type is View, so callers must cast to get the CoordinatorLayout back.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
