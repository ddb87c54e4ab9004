/*
 * Binds an app bar root to its toolbar child. Two factories build it, differing only in the
 * variant stored.
 */
package view.binding;

import util.ViewFinder;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding implements c1.a_2 {
    public final int variant;
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;

    public ToolbarBinding(AppBarLayout appBarLayout, MaterialToolbar toolbar, int variant) {
        this.variant = variant;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

    @Override
    public final View b() {
        // Both branches return the app bar, so the variant does not change the root view.
        switch (variant) {
            case 0:
                return appBarLayout;
            default:
                return appBarLayout;
        }
    }

    /**
     * Looks up the toolbar by id under the root and, if it is absent, throws NullPointerException
     * naming the missing resource. The root itself must be an AppBarLayout or the cast throws
     * ClassCastException.
     */
    public static ToolbarBinding bind(View rootView) {
        MaterialToolbar toStatusBarButton = (MaterialToolbar) ViewFinder.findChildById(rootView, 2131363251);
        if (toStatusBarButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131363251)));
        }
        return new ToolbarBinding((AppBarLayout) rootView, toStatusBarButton, 0);
    }

    /**
     * Same lookup and checks as bind, but records variant 1.
     */
    public static ToolbarBinding bindWithVariant(View rootView) {
        MaterialToolbar toStatusBarButton = (MaterialToolbar) ViewFinder.findChildById(rootView, 2131363251);
        if (toStatusBarButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131363251)));
        }
        return new ToolbarBinding((AppBarLayout) rootView, toStatusBarButton, 1);
    }
}
