/*
 * Binding for a LinearLayout with one TextView label. The constructor only stores both views, and
 * b returns the layout as the root.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearContentBinding implements c1.a_2 {
    public final TextView label;
    public final LinearLayout root;

    public LinearContentBinding(LinearLayout linearLayout, TextView textView) {
        this.root = linearLayout;
        this.label = textView;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
