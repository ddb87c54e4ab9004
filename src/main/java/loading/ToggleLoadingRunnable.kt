package loading

import dbl.play.ui.ticket.myticket.audience.TicketAudienceDetailActivity

/** Shows or hides the refresh spinner of the ticket audience screen when it runs. */
class ToggleLoadingRunnable(
    @JvmField val target: Any,
    @JvmField val refreshing: Boolean,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        (target as TicketAudienceDetailActivity).refreshLayout.isRefreshing = refreshing
    }
}
