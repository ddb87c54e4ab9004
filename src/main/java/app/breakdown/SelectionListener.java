/*
 * Tab callback: a does nothing, b passes a non-null tab to BoxScoreTabs.styleTab with true, and c
 * does the same with false.
 */
package app.breakdown;

import b6.d_2;
import b6.g_2;

public final class SelectionListener implements d_2 {
    @Override
    public final void a(g_2 tab) {
    }

    @Override
    public final void b(g_2 tab) {
        if (tab != null) {
            BoxScoreTabs.styleTab(tab, true);
        }
    }

    @Override
    public final void c(g_2 tab) {
        if (tab != null) {
            BoxScoreTabs.styleTab(tab, false);
        }
    }
}
