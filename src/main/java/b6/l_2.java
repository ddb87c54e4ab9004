package b6;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Sets up the tab at each position when a TabLayout is linked to its pager.
 */
public interface l_2 extends TabLayoutMediator.TabConfigurationStrategy {
    void b(g_2 tab, int position);

    @Override
    default void onConfigureTab(TabLayout.Tab tab, int position) {
        b(new g_2(tab), position);
    }
}
