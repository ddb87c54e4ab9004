/*
 * Holds an icon and a label inside a LinearLayout root, taken from views the caller has already
 * found; nothing is checked, and getRoot returns the root. Its shape matches
 * LinearIconTextBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class LinearIconLabelBinding implements ViewBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView label;
    public final LinearLayout root;

    public LinearIconLabelBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.root = linearLayout;
        this.icon = appCompatImageView;
        this.label = appCompatTextView;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return root;
    }
}
