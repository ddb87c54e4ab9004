package audience;

import android.view.View;

import java.util.ArrayList;

import app.encoder.RoomRequestViewModel;
import dbl.play.model.ticket.TicketRepository;
import dbl.play.ui.ticket.order.TicketOrderActivity;
import ui.audience.AudienceDetailAdapter;

/**
 * The order screen's buttons: actions 0 (the seat button, shown when the class lets seats be chosen) and 1 (order)
 * check the audiences' details and ask for confirmation; 2, the confirmation, sends the order for as many tickets as
 * there are audiences.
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
            case 1:
                activity.submitOrder();
                break;
            default:
                AudienceDetailAdapter adapter = activity.adapter;
                activity.quantity = adapter.itemCount;
                activity.setLoading(true);
                // The API takes one name an audience: the whole name, first and last.
                ArrayList<String> names = new ArrayList<>();
                for (int i = 0; i < adapter.firstNames.size(); i++) {
                    names.add((adapter.firstNames.get(i) + " " + adapter.lastNames.get(i)).trim());
                }
                activity.orderPresenter.addRequest(TicketRepository.submitOrder(activity.ticket.getId(),
                        activity.ticketClass.getId(), activity.quantity, names, adapter.genders,
                        adapter.birthDates, adapter.phoneNumbers, new ArrayList<>(), activity.referralCode,
                        new RoomRequestViewModel(8, activity.orderPresenter)));
                break;
        }
    }
}
