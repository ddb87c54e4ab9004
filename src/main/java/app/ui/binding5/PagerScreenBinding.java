package app.ui.binding5;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class PagerScreenBinding implements ViewBinding {

    public final CoordinatorLayout R;

    public final ToolbarLayoutBinding toolbarLayout;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    /**
     * Assigns arguments by position with no checks.
     */
    public PagerScreenBinding(CoordinatorLayout r, ToolbarLayoutBinding toolbarLayout, TabLayout tabLayout, ViewPager viewPager) {
        this.R = r;
        this.toolbarLayout = toolbarLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        // Returns the coordinator root passed first.
        return R;
    }
}
