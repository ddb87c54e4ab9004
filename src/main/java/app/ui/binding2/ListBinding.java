/*
 * Binding for a list screen. It holds a CoordinatorLayout root, a nested toolbar binding, an
 * empty-state icon and text, a RecyclerView and a SwipeRefreshLayout. The b method returns the
 * root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import view.binding.ToolbarBinding;

import c1.a_2;

public final class ListBinding implements a_2 {
    public final CoordinatorLayout root;
    /**
     * This is a nested binding, not a view, so toolbar widgets are reached through its own fields.
     */
    public final ToolbarBinding toolbarBinding;
    public final AppCompatImageView emptyIcon;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;

    /**
     * Arguments are stored unchecked in this order: root, toolbar binding, icon, list, refresh
     * layout, text.
     */
    public ListBinding(CoordinatorLayout coordinatorLayout, ToolbarBinding toolbarBinding, AppCompatImageView appCompatImageView,
                       RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        this.root = coordinatorLayout;
        this.toolbarBinding = toolbarBinding;
        this.emptyIcon = appCompatImageView;
        this.list = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.emptyText = textView;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
