package b6;

import com.google.android.material.tabs.TabLayout;

/**
 * Told when a tab is selected (b), unselected (c) or selected again (a).
 */
public interface d_2 extends TabLayout.OnTabSelectedListener {
    void a(g_2 tab);

    void b(g_2 tab);

    void c(g_2 tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        b(tab == null ? null : new g_2(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        c(tab == null ? null : new g_2(tab));
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        a(tab == null ? null : new g_2(tab));
    }
}
