/*
 * A view holder that looks up every text and button view it might need from one row view at
 * construction, and keeps the listener for item actions. Views missing from the inflated layout
 * come back null from findViewById. Callers must therefore use only the fields that belong to the
 * row type they bound.
 */
package ticket.ui;

import dbl.play.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemActionListener;

import dbl.play.R;

public final class OrderItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemActionListener listener;
    public final TextView priceView;
    public final TextView titleView;

    public final TextView dateView;
    public final TextView statusView;

    /** The audience row of an order (AudienceAdapter's view type 1): its whole view and its parts. */
    public final View audienceView;
    public final TextView nameText;
    public final TextView classText;
    public final TextView seatText;
    public final View changeSeatButton;

    public OrderItemViewHolder(View itemView, ItemActionListener listener) {
        super(itemView);
        this.listener = listener;
        titleView = itemView.findViewById(R.id.item_title);
        priceView = itemView.findViewById(R.id.item_price);
        dateView = itemView.findViewById(R.id.item_date);
        statusView = itemView.findViewById(R.id.item_status);
        // audienceView is the row view itself, not a child, so a click listener or visibility
        // change on it affects the whole row.
        audienceView = itemView;
        nameText = itemView.findViewById(R.id.textview_name);
        classText = itemView.findViewById(R.id.textview_class);
        seatText = itemView.findViewById(R.id.textview_seat);
        // The button is kept as a plain View, so only View methods such as setting a click
        // listener can be used on it without a cast.
        changeSeatButton = itemView.findViewById(R.id.button_change_seat);
    }
}
