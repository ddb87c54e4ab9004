package app.tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Gives the tab at [position] its title, when a TabLayout is linked to its pager. */
interface TabTitleProvider : TabLayoutMediator.TabConfigurationStrategy {
    fun provideTitle(tabItem: TabLayout.Tab, position: Int)

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = provideTitle(tab, position)
}
