/*
 * Routes refreshes and item clicks from the explore screen back to its ExploreActivity, acting as
 * a one-argument function. Its behavior is fixed by kind at construction: kind 0 ignores the
 * argument and reloads, and any other kind starts a detail screen chosen by the clicked item's
 * class.
 */
package app.viewholder

import app.match.click.MatchTabType as MatchDetailTab
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.domain.explore.Explore
import dbl.play.ui.explore.ExploreActivity
import dbl.play.ui.match.detail.MatchDetailTabActivity
import dbl.play.ui.ticket.detail.TicketDetailActivity

class ExploreClickListener(
    private val activity: ExploreActivity,
    private val kind: Int
) : Function1<Any?, Unit> {

    // Kind 0 refreshes the screen on swipe; any other kind opens the clicked explore item.
    override fun invoke(p1: Any?) {
        // An argument of any other class, including null, matches no branch and does nothing.
        when (kind) {
            0 -> {
                activity.load()
            }
            else -> when (p1) {
                is Explore.Galleries.Item -> {
                    activity.startActivity(z_2.m(p1.id, activity, "Explore"))
                }
                is Explore.Statistics.Item -> {
                    // The statistics id is converted with toInt and opened on the statistics tab.
                    val intent = MatchDetailTabActivity.createIntentWithTab(
                        activity,
                        p1.id.toInt(),
                        MatchDetailTab.STATISTICS,
                        "Explore"
                    )
                    activity.startActivity(intent)
                }
                is Explore.Tickets.Item -> {
                    activity.startActivity(TicketDetailActivity.createIntent(activity, p1.id))
                }
            }
        }
    }
}
