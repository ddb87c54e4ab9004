/*
 * Wraps a single CoordinatorLayout that is both the only bound view and the root getRoot returns;
 * it looks up no children and checks nothing.
 */
package app.ui.binding3;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public CoordinatorBinding(CoordinatorLayout coordinatorLayout) {
        this.root = coordinatorLayout;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
