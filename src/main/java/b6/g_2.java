package b6;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab of a TabLayout as the tab callbacks see it: its tag (a), its position (e) and the custom
 * view to show in it (f); b() puts the tag and the view into the tab.
 */
public final class g_2 {
    public final TabLayout.Tab tab;
    public Object a;
    public int e;
    public View f;

    public g_2(TabLayout.Tab tab) {
        this.tab = tab;
        this.a = tab.getTag();
        this.e = tab.getPosition();
        this.f = tab.getCustomView();
    }

    public void b() {
        tab.setTag(a);
        tab.setCustomView(f);
    }

    /** Sets the tab's text. */
    public void a(CharSequence text) {
        tab.setText(text);
    }
}
