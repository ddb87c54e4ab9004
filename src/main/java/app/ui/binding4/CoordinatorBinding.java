/*
 * Binding for a layout made of a single CoordinatorLayout, which it stores and returns as its root
 * view.
 */
package app.ui.binding4;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorBinding implements c1.a_2 {
    public final CoordinatorLayout root;

    public CoordinatorBinding(CoordinatorLayout coordinatorLayout) {
        this.root = coordinatorLayout;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
