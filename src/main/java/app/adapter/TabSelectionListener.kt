/*
 * Reacts to pager events for several screens, chosen by type. Type 0 logs profile tab views, 1
 * moves a cursor while scrolling, 2 records the selected position, 3 logs match series views, and
 * 4 updates step tab states. For offset changes, 5 and any other type outside 0 to 4 toggle
 * pull-to-refresh. Each branch casts source to the class for its type, so a mismatched source
 * throws ClassCastException.
 */
package app.adapter

import android.os.Bundle
import androidx.core.os.bundleOf
import com.bumptech.glide.c_2
import dbl.play.ui.match.MatchTabActivity
import dbl.play.ui.profile.publicProfile.PublicProfileActivity
import dbl.play.ui.team.detail.TeamNestedTabActivity
import dbl.play.ui.team.detail.TeamTabActivity
import app.dots.GrayscaleSource
import app.team.detail.TeamDetailFragment
import pager.PageChangeListener
import tabs.TabPositionHolder

class TabSelectionListener (private val type : Int, private val source : Any) : PageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float) {
        when (type) {
            // Only type 1 reacts to scrolling and forwards the page index and fraction. Every
            // other type ignores scroll events.
            1 -> (source as GrayscaleSource).moveCursor(position, positionOffset)
        }
    }

    override fun onPageSelected(position: Int) {
        when (type) {
            0 -> {
                val activity = source as PublicProfileActivity
                val user = (activity.viewModel.currentState).user
                user?.let {
                    activity.pagerAdapter?.let { pager ->
                        val tab = pager.fragments.value[position]
                        tab?.let {
                            // Only the FEATS and MATCH tabs log an event. Other tabs are
                            // ignored.
                            when(it) {
                                ProfileContentType.FEATS -> {
                                    c_2.a.logEvent("user_public_profile_feats", bundleOf("user_id" to user.id))
                                }
                                ProfileContentType.MATCH -> {
                                    c_2.a.logEvent("user_public_profile_match", bundleOf("user_id" to user.id))
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
            4 -> {
                // Marks the previous tab as left and the new one as selected
                val activity = source as TeamNestedTabActivity
                activity.stepView.setTabState(2, activity.selectedTab)
                activity.stepView.setTabState(1, position)
                // Must run after both setTabState calls, because the first call needs the previous
                // index still held in selectedTab.
                activity.selectedTab = position
            }
            3 -> {
                val activity = source as MatchTabActivity
                // No event is logged while series is null.
                if (activity.series != null) {
                    val bundle = Bundle()
                    with(activity.series!!) {
                        bundle.putInt("series_id", id)
                        bundle.putString("series_name", name)
                        // Position 0 logs a series view, and any other position, such as 1, logs a
                        // standing view.
                        c_2.a.logEvent(
                            if (position == 0) "match_series_view" else "match_standing_view",
                            bundle
                        )
                    }
                }
            }

            2 -> (source as TabPositionHolder).selectedPosition = position
        }
    }

    override fun onOffsetChanged(offset: Int) {
        // Pull-to-refresh is only allowed while the pager rests
        when (type) {
            // These types ignore offset changes.
            0, 1, 2, 3, 4 -> {}
            5 -> {
                // Only offset 0 enables refresh. An offset such as -12 disables it.
                val isEnable = offset == 0
                val activity = source as TeamTabActivity
                activity.refreshLayout?.isEnabled = isEnable
            }
            else -> {
                // Every type outside 0 to 5 treats source as a TeamDetailFragment.
                val isEnable = offset == 0
                val fragment = source as TeamDetailFragment
                fragment.swipeRefresh?.isEnabled = isEnable
            }
        }
    }

}
