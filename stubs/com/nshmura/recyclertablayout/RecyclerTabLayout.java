// Stand-in for RecyclerTabLayout (com.nshmura:recyclertablayout), which no registry serves: a row
// of tabs given by the app's own tab adapter, following that adapter's pager.
package com.nshmura.recyclertablayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

    /** Shows the pager adapter's page titles as tabs; a tab's click opens its page. */
    public void setUpWithViewPager(ViewPager viewPager) {
        setUpWithAdapter(new TitleTabAdapter(viewPager));
    }

    /** One text tab per page of the pager, titled by the pager adapter; the current page is selected. */
    static class TitleTabAdapter extends ViewPagerTabAdapter {

        TitleTabAdapter(ViewPager viewPager) {
            super(viewPager);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            return new ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            view.setText(viewPager.getAdapter().getPageTitle(position));
            boolean selected = position == viewPager.getCurrentItem();
            view.setSelected(selected);
            view.setAlpha(selected ? 1f : 0.6f);
            view.setOnClickListener(v -> {
                int page = holder.getBindingAdapterPosition();
                if (page != NO_POSITION) viewPager.setCurrentItem(page);
            });
        }

        @Override
        public int getItemCount() {
            return viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        }
    }
}
