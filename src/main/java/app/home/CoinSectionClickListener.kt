/*
 * Click listener for the home coin section that routes on the index fixed at construction. Each
 * index first checks AuthSessionManager.isLoggedIn(), and a logged-out click passes the section's
 * context to z_2.j instead of navigating. When logged in, indexes 0 and 1 open MyCoinsActivity on
 * the PACKAGES tab, and 2 opens it on the ACTIVITIES tab. Any other index opens ExploreActivity,
 * and every launch starts from the section view's context.
 */
package app.home

import android.content.Intent
import android.view.View
import dbl.play.ui.coin.MyCoinsActivity
import mycoins.MyCoinsTab
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.ui.explore.ExploreActivity
import dbl.play.ui.home.HomeCoinSectionView
import prefs.AuthSessionManager

class CoinSectionClickListener(
    private val view: HomeCoinSectionView,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(clicked: View) {
        val section = view
        when (index) {
            0 -> {
                if (AuthSessionManager.isLoggedIn()) {
                    val context = section.context
                    // All three MyCoinsActivity launches pass the same "Home" string along with
                    // the tab.
                    context.startActivity(MyCoinsActivity.newIntent(section.context, MyCoinsTab.PACKAGES, "Home"))
                } else {
                    z_2.j(section.context)
                }
            }

            1 -> {
                if (AuthSessionManager.isLoggedIn()) {
                    val context = section.context
                    context.startActivity(MyCoinsActivity.newIntent(section.context, MyCoinsTab.PACKAGES, "Home"))
                } else {
                    z_2.j(section.context)
                }
            }

            2 -> {
                if (AuthSessionManager.isLoggedIn()) {
                    val context = section.context
                    context.startActivity(MyCoinsActivity.newIntent(section.context, MyCoinsTab.ACTIVITIES, "Home"))
                } else {
                    z_2.j(section.context)
                }
            }

            else -> {

                // This branch catches negative indexes and any index above 2.
                if (AuthSessionManager.isLoggedIn()) {
                    section.context.startActivity(
                        Intent(
                            section.context,
                            ExploreActivity::class.java
                        )
                    )
                } else {
                    z_2.j(section.context)
                }
            }
        }
    }
}
