/*
 * Quantity row holder. It extends the audience form holder and adds the count, price, coin price,
 * divider and the two count buttons, plus the activity that receives their clicks.
 */
package ui.audience;

import android.view.View;
import android.widget.TextView;

import dbl.play.ui.ticket.order.TicketOrderActivity;

public final class TicketQuantityHolder extends AudienceDetailHolder {
    public final TicketOrderActivity activity;
    public final TextView coinPriceView;
    public final TextView countView;
    public final TextView decreaseView;
    public final View divider;
    public final TextView increaseView;
    public final TextView priceView;

    public TicketQuantityHolder(View view, TicketOrderActivity activity, AudienceDetailAdapter adapter) {
        // The super constructor looks up the audience form views and attaches listeners to them,
        // so this row's layout must contain those views too.
        super(view, adapter);
        this.activity = activity;
        this.countView = (TextView) view.findViewById(2131363223);
        this.priceView = (TextView) view.findViewById(2131363234);
        this.decreaseView = (TextView) view.findViewById(2131362387);
        this.increaseView = (TextView) view.findViewById(2131362164);
        this.divider = view.findViewById(2131362064);
        this.coinPriceView = (TextView) view.findViewById(2131363292);
    }
}
