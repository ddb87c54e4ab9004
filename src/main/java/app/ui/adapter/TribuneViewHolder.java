/*
 * RecyclerView row holder for a tribune. Its title and subtitle views are found in field
 * initializers, which run after super(view) sets itemView, and it keeps the ItemActionListener
 * passed in.
 */
package app.ui.adapter;

import dbl.play.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemActionListener;

import dbl.play.R;

public final class TribuneViewHolder extends RecyclerView.ViewHolder {
    public final ItemActionListener listener;
    public final TextView subtitleView = ((TextView) this.itemView.findViewById(R.id.tv_call_list));
    public final TextView titleView = ((TextView) this.itemView.findViewById(R.id.tv_title));

    public TribuneViewHolder(View view, ItemActionListener itemActionListener) {
        super(view);
        this.listener = itemActionListener;
    }
}
