/*
 * Groups the views of a chat list screen so callers reach them through typed fields instead of
 * lookups. It holds a coordinator root, a nested toolbar binding, and a recycler inside a
 * swipe-refresh layout. It also holds separate text views for the empty, error and loading states.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ChatListScreenBinding implements ViewBinding {


    public final CoordinatorLayout R;

    public final ToolbarLayoutBinding toolbarLayout;


    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView emptyText;

    public final TextView errorText;

    public final TextView loadingText;

    /**
     * Stores each reference as given, with no null checks, so a null argument stays null in its
     * field.
     */
    public ChatListScreenBinding(CoordinatorLayout r, ToolbarLayoutBinding toolbarLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView emptyText, TextView errorText, TextView loadingText) {
        this.R = r;
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.loadingText = loadingText;
    }

    @Override
    public View getRoot() {
        // Returns the coordinator layout passed as the first constructor argument.
        return R;
    }
}
