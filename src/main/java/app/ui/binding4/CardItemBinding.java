/*
 * Binding shared by two card layouts that are told apart by variant. bind builds variant 0, where
 * detailText is an image view, and the second constructor builds variant 1, where detailText and
 * footer are text views. Fields are typed as View where the layouts differ, so one class can hold
 * either set. Both variants return the card as root.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import dbl.play.R;

public final class CardItemBinding implements c1.a_2 {
    public final AppCompatImageView avatar;
    public final CardView card;
    public final View detailText;
    public final View divider;
    public final View footer;
    public final AppCompatImageView icon;
    public final AppCompatTextView spanCount;
    // Which of the two layouts this binding was created for
    public final int variant;

    public CardItemBinding(CardView cardView, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, View view2, AppCompatTextView appCompatTextView) {
        this.variant = 0;
        this.card = cardView;
        this.divider = view;
        this.icon = appCompatImageView;
        this.avatar = appCompatImageView2;
        this.detailText = appCompatImageView3;
        this.footer = view2;
        this.spanCount = appCompatTextView;
    }

    /**
     * Binds layout card_item, whose detailText is an image view, so the binding is variant 0.
     */
    public static CardItemBinding bind(View view) {
        // ids and views share their indexes, so views[3] becomes detailText. Reordering one array
        // without the other would put views into the wrong fields or fail the casts.
        int[] ids = {R.id.divider, R.id.icon, R.id.avatar, R.id.detailText, R.id.footer, R.id.spanCount};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                // Stops at the first missing child and names its resource in the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root itself is cast to CardView, so bind fits only a layout whose root is a
        // CardView.
        return new CardItemBinding((CardView) view, views[0], (AppCompatImageView) views[1], (AppCompatImageView) views[2], (AppCompatImageView) views[3], views[4], (AppCompatTextView) views[5]);
    }

    @Override
    public final View b() {
        // Both branches return the card, so the root does not depend on the variant.
        switch (this.variant) {
            case 0:
                return this.card;
            default:
                return this.card;
        }
    }

    /**
     * The parameter order differs from the first constructor: footer comes before spanCount, and
     * detailText and divider come last.
     */
    public CardItemBinding(CardView cardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView, AppCompatTextView appCompatTextView, TextView textView2, View view) {
        this.variant = 1;
        this.card = cardView;
        this.icon = appCompatImageView;
        this.avatar = appCompatImageView2;
        this.footer = textView;
        this.spanCount = appCompatTextView;
        this.detailText = textView2;
        this.divider = view;
    }
}
