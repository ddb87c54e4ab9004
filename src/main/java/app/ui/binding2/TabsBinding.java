/*
 * Binding for a tabbed screen. It holds a CoordinatorLayout root, two nested bindings (the toolbar
 * and VoteHomeContentBinding), a TabLayout and a ViewPager2. The b method returns the root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import view.binding.ToolbarBinding;

import c1.a_2;
import databinding.VoteHomeContentBinding;

public final class TabsBinding implements a_2 {
    public final CoordinatorLayout root;
    public final ToolbarBinding toolbarBinding;
    /**
     * A nested binding for included content, holding its own views rather than being a view
     * itself.
     */
    public final VoteHomeContentBinding includedLayout;
    public final TabLayout tabs;
    public final ViewPager2 pager;

    public TabsBinding(CoordinatorLayout coordinatorLayout, ToolbarBinding toolbarBinding,
                       VoteHomeContentBinding includedLayoutBinding, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.root = coordinatorLayout;
        this.toolbarBinding = toolbarBinding;
        this.includedLayout = includedLayoutBinding;
        this.tabs = tabLayout;
        this.pager = viewPager2;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
