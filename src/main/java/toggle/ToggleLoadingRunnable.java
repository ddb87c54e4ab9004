/*
 * Sets the audience screen's refresh indicator to a state fixed when the task is made, so the task
 * can be posted to run later.
 */
package toggle;

import dbl.play.ui.ticket.myticket.audience.TicketAudienceDetailActivity;

/** Kind 1 shows or hides the refresh indicator of the ticket audience screen. */
public final class ToggleLoadingRunnable implements Runnable {

    public final TicketAudienceDetailActivity activity;
    public final boolean refreshing;
    public final int kind;

    public ToggleLoadingRunnable(TicketAudienceDetailActivity activity, boolean refreshing, int kind) {
        this.activity = activity;
        this.refreshing = refreshing;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind is not read here; every instance does the same.
        activity.refreshLayout.setRefreshing(refreshing);
    }
}
