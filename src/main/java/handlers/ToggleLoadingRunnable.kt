package handlers

import dbl.play.ui.ticket.myticket.detail.MyTicketDetailActivity

/** Shows or hides the refresh spinner of a purchased ticket's screen when it runs. */
class ToggleLoadingRunnable(
    @JvmField val activity: MyTicketDetailActivity,
    @JvmField val refreshing: Boolean,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        activity.refreshLayout.isRefreshing = refreshing
    }
}
