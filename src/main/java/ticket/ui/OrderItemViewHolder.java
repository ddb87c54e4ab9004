package ticket.ui;

import dbl.play.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemActionListener;

import dbl.play.R;

/**
 * Caches the four text views of one order row so binding doesn't repeat findViewById. The listener
 * is stored for whoever binds the row.
 */
public final class OrderItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemActionListener listener;
    public final TextView priceView;
    public final TextView titleView;

    public final TextView dateView;
    public final TextView statusView;

    public OrderItemViewHolder(View itemView, ItemActionListener listener) {
        super(itemView);
        this.listener = listener;
        titleView = itemView.findViewById(R.id.item_title);
        priceView = itemView.findViewById(R.id.item_price);
        dateView = itemView.findViewById(R.id.item_date);
        statusView = itemView.findViewById(R.id.item_status);
    }
}
