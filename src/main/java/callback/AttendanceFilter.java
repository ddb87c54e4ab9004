package callback;

import android.view.View;

import app.ui.list.ItemActionListener;

import dbl.play.model.ticket.TicketClass;
import dbl.play.ui.ticket.detail.TicketDetailActivity;

/**
 * Listens to the ticket class list of the ticket detail screen: a tapped class opens its order
 * screen, with no referral code.
 */
public final class AttendanceFilter implements ItemActionListener {
    public final TicketDetailActivity activity;

    public AttendanceFilter(TicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(int actionId, View view, Object item) {
        activity.openOrder((TicketClass) item, null);
    }
}
