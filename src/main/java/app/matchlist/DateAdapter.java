/*
 * Tab adapter for a ViewPager that shows one date string per tab, rendering each as a weekday
 * label and a month-day label and highlighting the tab that matches the pager's current page.
 * DateViewHolder keeps a reference back to this adapter so binding can reach the pager. Clicks go
 * through a ClickDispatcher built from the holder, the date and the supplied listener.
 */
package app.matchlist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import app.category.ClickListener;
import app.customerservice.ClickDispatcher;
import app.dispatch3.DateFormatUtil;
import tabs.ViewPagerTabAdapter;
import inflation.ViewInflater;

public final class DateAdapter extends ViewPagerTabAdapter {
    public final ClickListener clickListener;
    public final List<String> dates;

    public DateAdapter(ViewPager pager, List<String> data, ClickListener listener) {
        super(pager);
        this.dates = data;
        this.clickListener = listener;
    }


    @Override
    public final int getItemCount() {
        return dates.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DateViewHolder(this, ViewInflater.inflate(parent, 2131558660, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        DateViewHolder dateHolder = (DateViewHolder) viewHolder;
        String dateStr = dates.get(position);
        // Each entry must parse with the yyyy-MM-dd pattern, and it is shown twice: as an
        // abbreviated weekday, and as an abbreviated month plus a two-digit day.
        dateHolder.weekdayText.setText(DateFormatUtil.format(dateStr, "yyyy-MM-dd", "EEE"));
        dateHolder.dateText.setText(DateFormatUtil.format(dateStr, "yyyy-MM-dd", "MMM dd"));
        // The tab whose adapter position equals the pager's current item gets white text, and all
        // other tabs get a second color.
        if (dateHolder.adapter.viewPager.getCurrentItem() == dateHolder.getAdapterPosition()) {
            dateHolder.weekdayText.setTextColor(J.g_2.c(dateHolder.itemView.getContext(), android.R.color.white));
            dateHolder.dateText.setTextColor(J.g_2.c(dateHolder.itemView.getContext(), android.R.color.white));
        } else {
            dateHolder.weekdayText.setTextColor(J.g_2.c(dateHolder.itemView.getContext(), 2131100455));
            dateHolder.dateText.setTextColor(J.g_2.c(dateHolder.itemView.getContext(), 2131100455));
        }
        dateHolder.itemView.setOnClickListener(new ClickDispatcher(dateHolder, clickListener, dateStr, 15));
    }
}
