package app.ui.binding5;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {


    public final CoordinatorLayout R;

    public final ToolbarLayoutBinding toolbarLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments are assigned by position to the matching fields.
     */
    public ListScreenBinding(CoordinatorLayout r, ToolbarLayoutBinding toolbarLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.R = r;
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        // Returns the coordinator layout passed first.
        return R;
    }
}
