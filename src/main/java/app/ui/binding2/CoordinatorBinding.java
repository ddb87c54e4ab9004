package app.ui.binding2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c1.a_2;

/**
 * Holds only a coordinator root, which b() returns.
 */
public final class CoordinatorBinding implements a_2 {
    public final CoordinatorLayout root;

    public CoordinatorBinding(CoordinatorLayout coordinatorLayout) {
        this.root = coordinatorLayout;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
