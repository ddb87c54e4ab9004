/*
 * Holds the views of an academy detail screen: a toolbar, a refreshable list, and title and status
 * texts, each stored as passed with no lookups.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding5.ToolbarLayoutBinding;

/** The views of this screen that its code reaches, in the order its binder finds them. */
public final class AcademySotmDetailBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    /**
     * A nested binding, so toolbar views are reached through its own fields rather than directly.
     */
    public final ToolbarLayoutBinding toolbarLayout;
    public final RecyclerView recyclerView;
    /**
     * A separate view from the CoordinatorLayout root, passed on its own; refresh calls go to this
     * field, not to getRoot.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleView;
    public final TextView statusView;

    public AcademySotmDetailBinding(CoordinatorLayout rootView, ToolbarLayoutBinding toolbarLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView titleView, TextView statusView) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleView = titleView;
        this.statusView = statusView;
    }

    /**
     * Returns the CoordinatorLayout root widened to View.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
