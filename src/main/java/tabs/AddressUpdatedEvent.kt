package tabs

import com.google.android.material.tabs.TabLayout

/** Gives the tab at an index. */
interface AddressUpdatedEvent {
    fun getTabAt(i: Int): TabLayout.Tab
}
