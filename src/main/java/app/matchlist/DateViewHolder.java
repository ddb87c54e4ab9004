/*
 * Holds the weekday and date text views of one date tab, plus the DateAdapter that created it.
 */
package app.matchlist;

import dbl.play.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dbl.play.R;

public final class DateViewHolder extends RecyclerView.ViewHolder {
    public final TextView weekdayText;
    public final TextView dateText;
    /**
     * Read during binding to reach the adapter's ViewPager and compare its current item.
     */
    public final DateAdapter adapter;

    public DateViewHolder(DateAdapter dateAdapter, View rootView) {
        super(rootView);
        this.adapter = dateAdapter;
        this.weekdayText = (TextView) rootView.findViewById(R.id.weekDayText);
        this.dateText = (TextView) rootView.findViewById(R.id.dateText);
    }
}
