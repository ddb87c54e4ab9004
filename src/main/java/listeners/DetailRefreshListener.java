/*
 * Links the swipe gesture to the ticket detail screen it was built with: each refresh calls that
 * activity's loadTicket, with no check of its own.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dbl.play.ui.ticket.detail.TicketDetailActivity;

/** Pulling the ticket detail down loads the ticket again. */
public final class DetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TicketDetailActivity activity;

    public DetailRefreshListener(TicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadTicket();
    }
}
