/*
 * Binds a CoordinatorLayout screen holding an app bar, a TabLayout and a ViewPager, which inflate
 * looks up in that order. The app bar view is handed to ToolbarBinding.bind, and the result is
 * nested as header.
 */
package app.ui.binding3;

import util.ViewFinder;
import dbl.play.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import app.ui.binding3.ToolbarBinding;

public final class TabPagerBinding implements ViewBinding {
    public final ToolbarBinding header;
    /**
     * The older androidx ViewPager, not ViewPager2.
     */
    public final ViewPager pager;
    public final CoordinatorLayout root;
    public final TabLayout tabs;

    public TabPagerBinding(CoordinatorLayout coordinatorLayout, ToolbarBinding toolbarBinding, TabLayout tabLayout, ViewPager viewPager) {
        this.root = coordinatorLayout;
        this.header = toolbarBinding;
        this.tabs = tabLayout;
        this.pager = viewPager;
    }

    /** Inflates activity_my_gallery detached; a missing view fails with its id's name. */
    public static TabPagerBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_my_gallery, null, false);
        // i holds the id being looked up, so the exception names the first view that was missing.
        int i = R.id.appBar;
        View appBar = (View) ViewFinder.find(view, i);
        if (appBar != null) {
            i = R.id.tabLayout_04af;
            TabLayout tabs = (TabLayout) ViewFinder.find(view, i);
            if (tabs != null) {
                i = R.id.viewPager;
                ViewPager pager = (ViewPager) ViewFinder.find(view, i);
                if (pager != null) {
                    // ToolbarBinding.bind runs only after all three lookups succeed; the root cast
                    // throws ClassCastException if the layout's root is not a CoordinatorLayout.
                    return new TabPagerBinding((CoordinatorLayout) view, ToolbarBinding.bind(appBar), tabs, pager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return root;
    }
}
