package app.achievements.ui;

import app.ui.list.ItemActionListener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a section's header, title and nested list. The constructor sets none of these fields.
 */
public final class SectionViewHolder extends RecyclerView.ViewHolder {

    public TextView headerView;
    public TextView titleView;
    public RecyclerView recyclerView;
    public ItemActionListener listener;

    public SectionViewHolder(View view) {
        super(view);
    }
}
