/*
 * Binding for a coordinator screen that holds a nested AppBarBinding, a BankOptionBinding kept as
 * emptyState, a RecyclerView and a SwipeRefreshLayout. It only stores what its constructor is
 * given and returns the CoordinatorLayout as root, and it has the same fields as
 * CoordinatorRefreshBinding.
 */
package app.ui.binding4;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding3.BankOptionBinding;

public final class CoordinatorListBinding implements c1.a_2 {
    public final AppBarBinding appBar;
    public final RecyclerView list;
    public final BankOptionBinding emptyState;
    public final CoordinatorLayout root;
    public final SwipeRefreshLayout refreshLayout;

    public CoordinatorListBinding(CoordinatorLayout coordinatorLayout, AppBarBinding appBarBinding, BankOptionBinding bankOptionBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = coordinatorLayout;
        this.appBar = appBarBinding;
        this.emptyState = bankOptionBinding;
        this.list = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
