// Stand-in for RecyclerTabLayout (com.nshmura:recyclertablayout), which no registry serves: a row
// of tabs given by the app's own tab adapter, following that adapter's pager.
package com.nshmura.recyclertablayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import tabs.ViewPagerTabAdapter;

/**
 * Shows the adapter's tabs in a horizontal list. When the adapter's pager changes page, the tabs
 * are rebound, so the current one shows as selected, and the list scrolls to it.
 */
public class RecyclerTabLayout extends RecyclerView {

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setUpWithAdapter(final ViewPagerTabAdapter adapter) {
        setAdapter(adapter);
        adapter.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onPageSelected(int position) {
                adapter.notifyDataSetChanged();
                smoothScrollToPosition(position);
            }
        });
        scrollToPosition(adapter.viewPager.getCurrentItem());
    }
}
