package app.ui.binding3;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import app.ui.binding3.ToolbarBinding;

/**
 * Binding for a coordinator screen with a tab strip and a ViewPager. The header is a nested
 * toolbar binding, not a view, and the coordinator layout is the root.
 */
public final class TabPagerBinding implements ViewBinding {
    public final ToolbarBinding header;
    public final ViewPager pager;
    public final CoordinatorLayout root;
    public final TabLayout tabs;

    public TabPagerBinding(CoordinatorLayout coordinatorLayout, ToolbarBinding toolbarBinding, TabLayout tabLayout, ViewPager viewPager) {
        this.root = coordinatorLayout;
        this.header = toolbarBinding;
        this.tabs = tabLayout;
        this.pager = viewPager;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return root;
    }
}
