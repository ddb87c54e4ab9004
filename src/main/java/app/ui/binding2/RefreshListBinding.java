/*
 * Binding for a refreshable list screen that holds two nested bindings, a toolbar and a
 * BankOptionBinding. It also holds a CoordinatorLayout root, a RecyclerView, a SwipeRefreshLayout
 * and a plain empty view. The b method returns the root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding3.BankOptionBinding;

import view.binding.ToolbarBinding;

import c1.a_2;

public final class RefreshListBinding implements a_2 {
    public final CoordinatorLayout root;
    public final ToolbarBinding toolbarBinding;
    /**
     * Like toolbarBinding, this is a binding rather than a view. Its widgets are accessed through
     * its own fields.
     */
    public final BankOptionBinding bankOption;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Typed as a plain View, so any kind of view can fill the empty-state slot.
     */
    public final View emptyView;

    public RefreshListBinding(CoordinatorLayout coordinatorLayout, ToolbarBinding toolbarBinding, BankOptionBinding bankOptionBinding,
                              RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, View view) {
        this.root = coordinatorLayout;
        this.toolbarBinding = toolbarBinding;
        this.bankOption = bankOptionBinding;
        this.list = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.emptyView = view;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
