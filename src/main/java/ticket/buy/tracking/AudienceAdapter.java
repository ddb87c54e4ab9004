/*
 * Shows the audience members of one ticket transaction in a RecyclerView. The constructor hands
 * the transaction's audiences to ItemAdapter as the item list, and getItemViewType returns the
 * same fixed view type for every position, so onCreateViewHolder builds one kind of row for the
 * whole list. onBindViewHolder fills each row from the audience plus the shared transaction's
 * ticket class. It then attaches a click handler built from the audience and from the holder,
 * which was created with the adapter's listener.
 */
package ticket.buy.tracking;

import dbl.play.R;

import app.ui.list.ItemAdapter;
import app.ui.list.ItemActionListener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dbl.play.R;
import dbl.play.model.ticket.Audience;
import dbl.play.model.ticket.TicketClass;
import dbl.play.model.ticket.TicketTransaction;
import dbl.play.model.ticket.TribuneSeat;

import ticket.ui.OrderItemViewHolder;

import audience.AudienceViewHolder;

import inflation.ViewInflater;

import app.binding.ClickHandler;

import handler.ItemClickHandler;

public final class AudienceAdapter extends ItemAdapter {
    public final TicketTransaction ticketTransaction;
    /**
     * Fixed for the adapter's life, so order rows and audience rows never mix in one list.
     */
    public final int viewType;

    public AudienceAdapter(TicketTransaction ticketTransaction, int viewType, ItemActionListener itemActionListener) {
        super(ticketTransaction.getAudiences(), itemActionListener);
        this.ticketTransaction = ticketTransaction;
        this.viewType = viewType;
    }

    @Override
    public final long getItemId(int i) {
        return ((Audience) this.items.get(i)).getId();
    }

    @Override
    public final int getItemViewType(int i) {
        return this.viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Audience audience = (Audience) this.items.get(i);
        TicketTransaction ticketTransaction = this.ticketTransaction;
        // The branch follows the holder class, which onCreateViewHolder chose from viewType; any
        // holder that is not an OrderItemViewHolder is cast to AudienceViewHolder.
        if (holder instanceof OrderItemViewHolder) {
            OrderItemViewHolder orderHolder = (OrderItemViewHolder) holder;
            TicketClass ticketClass = ticketTransaction.getTicketClass();
            TribuneSeat seat = audience.getSeat();
            orderHolder.nameText.setText(audience.getName());
            orderHolder.classText.setText(ticketClass.getName());
            TextView seatText = orderHolder.seatText;
            // Visibility is set on every bind, not only when a seat exists, so a recycled row that
            // showed a seat hides it again for a seatless audience.
            seatText.setVisibility(seat != null ? View.VISIBLE : View.GONE);
            View changeSeatButton = orderHolder.changeSeatButton;
            // The change-seat button depends only on the ticket class allowing seat changes, so it
            // can appear even when no seat is assigned.
            changeSeatButton.setVisibility(!ticketClass.isSeatChangeable() ? View.GONE : View.VISIBLE);
            if (seat != null) {
                seatText.setText(audience.getSeatInfo());
            }
            changeSeatButton.setOnClickListener(new ClickHandler(5, orderHolder, audience));
        } else {
            AudienceViewHolder audienceHolder = (AudienceViewHolder) holder;
            TicketClass ticketClass2 = ticketTransaction.getTicketClass();
            TribuneSeat seat = audience.getSeat();
            audienceHolder.nameText.setText(audience.getName());
            audienceHolder.classText.setText(ticketClass2.getName());
            TextView seatText = audienceHolder.seatText;
            seatText.setVisibility(seat == null ? View.GONE : View.VISIBLE);
            if (seat != null) {
                seatText.setText(audience.getSeatInfo());
            }
            // Audience rows also show the status name and make the whole row clickable, while
            // order rows react only to the change-seat button.
            audienceHolder.statusText.setText(audience.getStatus().getName());
            audienceHolder.itemView.setOnClickListener(new ItemClickHandler(15, audienceHolder, audience));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemActionListener itemActionListener = this.listener;
        // View type 1 shows the order layout, any other the audience layout
        if (i == 1) {
            View view = ViewInflater.inflate(viewGroup, R.layout.item_order_audience, viewGroup, false);
            return new OrderItemViewHolder(view, itemActionListener);
        }
        View view = ViewInflater.inflate(viewGroup, R.layout.item_my_audience, viewGroup, false);
        return new AudienceViewHolder(view, itemActionListener);
    }
}
