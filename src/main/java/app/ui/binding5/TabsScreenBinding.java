package app.ui.binding5;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabsScreenBinding implements ViewBinding {

    public final CoordinatorLayout R;
    public final ToolbarLayoutBinding toolbarLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * layoutBind fills toolbarLayout, tabBar fills tabLayout and pager fills viewPager.
     */
    public TabsScreenBinding(final CoordinatorLayout r, final ToolbarLayoutBinding layoutBind, final TabLayout tabBar, final ViewPager pager) {
        this.R = r;
        this.toolbarLayout = layoutBind;
        this.tabLayout = tabBar;
        this.viewPager = pager;
    }

    @Override
    public View getRoot() {
        // Returns the coordinator root given first.
        return R;
    }
}
