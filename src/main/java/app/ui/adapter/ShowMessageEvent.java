package app.ui.adapter;

import dbl.play.ui.ticket.order.seat.TicketSeatSelectionActivity;

/**
 * Posted on the seat screen's class spinner once its audiences are in (kind 0, the only kind its
 * caller uses): the spinner shows the audience picked on entry, and only then starts telling the
 * screen of picks, so the first layout's selection is not taken for one.
 */
public final class ShowMessageEvent implements Runnable {
    public final int kind;
    public final TicketSeatSelectionActivity activity;

    public ShowMessageEvent(int kind, TicketSeatSelectionActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.classSpinner.setSelection(activity.audiences.indexOf(activity.selectedAudience), false);
        activity.classSpinner.setOnItemSelectedListener(new SeatSelectionListener(0, activity));
    }
}
