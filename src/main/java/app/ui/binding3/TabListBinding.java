/*
 * Holds a screen's views passed in by the caller: a CoordinatorLayout root, a nested
 * ToolbarBinding header, an image, a RecyclerView, tabs, three text views and a ViewPager2.
 * Nothing is looked up or checked here, and getRoot returns the CoordinatorLayout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import app.ui.binding3.ToolbarBinding;

public final class TabListBinding implements ViewBinding {
    public final ImageView image;
    public final AppCompatTextView label;
    public final AppCompatTextView subtitle;
    public final ViewPager2 pager;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout root;
    public final TabLayout tabs;
    public final TextView title;
    public final ToolbarBinding header;

    /**
     * The texts map in argument order to label, title and subtitle, with title the only plain
     * TextView; the pager comes last.
     */
    public TabListBinding(CoordinatorLayout coordinatorLayout, ToolbarBinding toolbarBinding, ImageView imageView, RecyclerView recyclerView2, TabLayout tabLayout, AppCompatTextView appCompatTextView, TextView textView, AppCompatTextView appCompatTextView2, ViewPager2 viewPager2) {
        this.root = coordinatorLayout;
        this.header = toolbarBinding;
        this.image = imageView;
        this.recyclerView = recyclerView2;
        this.tabs = tabLayout;
        this.label = appCompatTextView;
        this.title = textView;
        this.subtitle = appCompatTextView2;
        this.pager = viewPager2;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return root;
    }
}
