/*
 * Pairs a LinearLayout root with one TextView label, both passed in by the caller; nothing is
 * looked up or checked, and getRoot returns the root.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    public final TextView label;
    public final LinearLayout root;

    public LinearTextBinding(LinearLayout linearLayout, TextView textView) {
        this.root = linearLayout;
        this.label = textView;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return root;
    }
}
