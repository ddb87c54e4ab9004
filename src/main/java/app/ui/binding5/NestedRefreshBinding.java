package app.ui.binding5;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class NestedRefreshBinding implements ViewBinding {

    public final SwipeRefreshLayout R;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout innerRefreshLayout;

    /**
     * refreshLayout2 becomes innerRefreshLayout, so the root and the inner layout are two separate
     * SwipeRefreshLayout fields.
     */
    public NestedRefreshBinding(final SwipeRefreshLayout rootView, final RecyclerView recyclerView2, final SwipeRefreshLayout refreshLayout2) {
        this.R = rootView;
        this.recyclerView = recyclerView2;
        this.innerRefreshLayout = refreshLayout2;
    }

    @Override
    public View getRoot() {
        return R;
    }
}
