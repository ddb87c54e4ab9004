package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c1.a_2;

import databinding.CoordinatorWithoutAppbarBinding;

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

    /** A plain coordinator screen (layout coordinator_without_appbar) whose content is a fragment. */
    public static CoordinatorBinding inflate(LayoutInflater inflater) {
        return new CoordinatorBinding(CoordinatorWithoutAppbarBinding.inflate(inflater).getRoot());
    }
}
