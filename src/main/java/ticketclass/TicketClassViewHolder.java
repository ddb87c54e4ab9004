/*
 * Holds one ticket-class row of a list: the constructor wraps the shared item binding in Views,
 * which renames its generic views after what the row shows, and keeps the listener for the row's
 * actions.
 */
package ticketclass;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.ListItemBinding;
import app.ui.list.ItemActionListener;

/** Row of a ticket class: its image, name, price, description, coin price and buy button. */
public final class TicketClassViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 11;

    public final Views binding;
    public final ItemActionListener listener;

    public TicketClassViewHolder(ListItemBinding binding, ItemActionListener listener) {
        // The binding's root becomes the item view that the list recycles.
        super(binding.rootView);
        this.binding = new Views(binding);
        this.listener = listener;
    }

    /** The row's views under the names of what they show. */
    public static final class Views {
        public final View buyButton;
        public final View coinContainer;
        public final View ticketImage;
        public final TextView classNameText;
        public final View coinValueText;
        public final TextView descriptionText;
        public final TextView priceText;

        /**
         * The mapping goes by the binding's fields, not by their names: the card is the buy
         * button, the count view is the description, and the label view is the price.
         */
        Views(ListItemBinding binding) {
            buyButton = binding.cardView;
            coinContainer = binding.contentLayout;
            ticketImage = binding.imageView;
            classNameText = binding.titleView;
            coinValueText = binding.subtitleView;
            descriptionText = binding.countView;
            priceText = binding.labelView;
        }
    }
}
