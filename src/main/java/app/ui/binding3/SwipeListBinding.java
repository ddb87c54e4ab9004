/*
 * Groups a LinearLayout root with a nested ToolbarBinding header, a RecyclerView and a
 * SwipeRefreshLayout, all passed in by the caller with no checks. getRoot returns the
 * LinearLayout, not the refresh layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class SwipeListBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarBinding header;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refresh;

    public SwipeListBinding(LinearLayout linearLayout, ToolbarBinding toolbarBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = linearLayout;
        this.header = toolbarBinding;
        this.recyclerView = recyclerView;
        this.refresh = swipeRefreshLayout;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return root;
    }
}
