/*
 * Binds a LinearLayout item that holds one TextView, stored as both action and label, either
 * through inflate or from views a caller supplies.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import util.ViewFinder;

public final class TextItemBinding implements ViewBinding {
    public final TextView action;
    /** The same text view, under the name the year headers read. */
    public final TextView label;
    public final LinearLayout root;

    public TextItemBinding(LinearLayout linearLayout, TextView textView) {
        this.root = linearLayout;
        this.action = textView;
        this.label = textView;
    }

    /**
     * Inflates against the parent for its layout params without attaching, then adds the view
     * itself when attachToParent is true, which throws NullPointerException on a null parent. The
     * one child is checked only after that, so a missing TextView throws with the view already
     * added.
     */
    public static TextItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131558848, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        TextView textView = (TextView) ViewFinder.find(inflate, 2131363309);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131363309)));
        }
        return new TextItemBinding((LinearLayout) inflate, textView);
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return root;
    }
}
