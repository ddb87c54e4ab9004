/*
 * Forwards a click on a quantity-row button to the order activity, with the row's position and the
 * button view. Id 0 reports decreaseView and any other id reports increaseView.
 */
package ui.audience;

import android.view.View;

public final class QuantityClickListener implements View.OnClickListener {
    public final TicketQuantityHolder holder;
    public final int id;

    public QuantityClickListener(TicketQuantityHolder ticketQuantityHolder, int id) {
        this.id = id;
        this.holder = ticketQuantityHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                TicketQuantityHolder ticketQuantityHolder = this.holder;
                // Passing the view lets the activity tell which button fired; the third argument
                // is null.
                ticketQuantityHolder.activity.onItemAction(ticketQuantityHolder.getBindingAdapterPosition(), ticketQuantityHolder.decreaseView, null);
                return;
            default:
                TicketQuantityHolder otherHolder = this.holder;
                otherHolder.activity.onItemAction(otherHolder.getBindingAdapterPosition(), otherHolder.increaseView, null);
                return;
        }
    }
}
