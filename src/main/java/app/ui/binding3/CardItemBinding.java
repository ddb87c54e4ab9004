/*
 * Binds a card item whose CardView root holds a LinearLayout and a TextView, either through
 * inflate or from views a caller already has.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import util.ViewFinder;

public final class CardItemBinding implements ViewBinding {
    public final LinearLayout layout;
    public final CardView root;
    public final TextView text;

    public CardItemBinding(CardView cardView, LinearLayout linearLayout, TextView textView) {
        this.root = cardView;
        this.layout = linearLayout;
        this.text = textView;
    }

    /**
     * Inflates against the parent without attaching, so the parent supplies layout params, then
     * adds the view itself when attachToParent is true; a null parent with attachToParent true
     * throws on addView. The view is added before its children are checked, so a failed bind
     * leaves it in the parent.
     */
    public static CardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131558841, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i holds the id being looked up, so the exception names the first child that was missing.
        int i = 2131362405;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(inflate, 2131362405);
        if (linearLayout != null) {
            i = 2131363316;
            TextView textView = (TextView) ViewFinder.find(inflate, 2131363316);
            if (textView != null) {
                return new CardItemBinding((CardView) inflate, linearLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
