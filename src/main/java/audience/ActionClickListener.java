package audience;

import android.view.View;

import java.util.ArrayList;

import app.encoder.RoomRequestViewModel;
import dbl.play.model.ticket.TicketRepository;
import dbl.play.ui.ticket.order.TicketOrderActivity;
import ui.audience.AudienceDetailAdapter;

/**
 * The order screen's buttons: action 0 adds a ticket, 1 removes one (never below one), 2 sends the
 * order with the audiences' details.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final TicketOrderActivity activity;
    public final int action;

    public ActionClickListener(TicketOrderActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.quantity++;
                activity.adapter.notifyDataSetChanged();
                break;
            case 1:
                if (activity.quantity > 1) {
                    activity.quantity--;
                    activity.adapter.notifyDataSetChanged();
                }
                break;
            default:
                AudienceDetailAdapter adapter = activity.adapter;
                activity.setLoading(true);
                activity.orderPresenter.addRequest(TicketRepository.submitOrder(activity.ticket.getId(),
                        activity.ticketClass.getId(), activity.quantity, adapter.firstNames, adapter.genders,
                        adapter.birthDates, adapter.phoneNumbers, new ArrayList<>(), activity.referralCode,
                        new RoomRequestViewModel(8, activity.orderPresenter)));
                break;
        }
    }
}
