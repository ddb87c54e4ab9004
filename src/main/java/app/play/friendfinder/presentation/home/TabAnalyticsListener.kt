/*
 * Sends an analytics event when the home tab at position 1 or 2 becomes selected, passing a fixed
 * event name and parameter set to c_2.a.logEvent. Other positions, a null tab, reselection and
 * unselection send nothing.
 */
package app.play.friendfinder.presentation.home

import app.analytics.chat.ChatListEvent
import com.bumptech.glide.c_2
import app.spotlight.SpotlightHomeEvent
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener as TabSelectionListener
import com.google.android.material.tabs.TabLayout.Tab as TabItem

class TabAnalyticsListener : TabSelectionListener {

    override fun onTabReselected(tab: TabItem?) {}
    override fun onTabUnselected(tab: TabItem?) {}
    override fun onTabSelected(tab: TabItem?) {
        when (tab?.position) {
            1 -> c_2.a.logEvent("spotlight_home", SpotlightHomeEvent.PARAMS)
            2 -> c_2.a.logEvent("chat_list", ChatListEvent.DEFAULT_PARAMS)
        }
    }
}
