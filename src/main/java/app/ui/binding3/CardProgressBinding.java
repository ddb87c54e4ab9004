/*
 * Holds the views of a progress card in two layout variants, each built by its own constructor,
 * which sets variant and fills the same fields from views of different types. Fields are typed
 * broadly, as View or TextView, so both variants fit; callers must cast leadingView, trailingView
 * or progress to the type their variant stored. getRoot returns the card in both variants.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class CardProgressBinding implements ViewBinding {
    // Layout variant this binding was created for
    public final int variant;
    public final MaterialCardView card;
    public final View topDivider;
    public final View leadingView;
    public final AppCompatImageView leadingIcon;
    public final View trailingView;
    public final AppCompatImageView trailingIcon;
    public final View progress;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView amount;
    public final TextView count;

    /**
     * Variant 1: the leading and trailing views are ShapeableImageViews, each followed by its
     * icon, and progress is a LinearProgressIndicator; the divider comes second in the argument
     * list.
     */
    public CardProgressBinding(MaterialCardView materialCardView, View view, ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView2, AppCompatImageView appCompatImageView2, LinearProgressIndicator progressIndicator, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.variant = 1;
        this.card = materialCardView;
        this.topDivider = view;
        this.leadingView = shapeableImageView;
        this.leadingIcon = appCompatImageView;
        this.trailingView = shapeableImageView2;
        this.trailingIcon = appCompatImageView2;
        this.progress = progressIndicator;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.amount = textView3;
        this.count = textView4;
    }

    /**
     * Variant 0: the leading and trailing views are AppCompatTextViews, passed after both icons
     * with the primary and secondary text between them, and the divider and a plain progress View
     * come last. Arguments of the same type can be swapped without a compile error, so keep this
     * order.
     */
    public CardProgressBinding(MaterialCardView materialCardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, TextView textView, AppCompatTextView appCompatTextView2, TextView textView2, TextView textView3, TextView textView4, View view, View view2) {
        this.variant = 0;
        this.card = materialCardView;
        this.leadingIcon = appCompatImageView;
        this.trailingIcon = appCompatImageView2;
        this.leadingView = appCompatTextView;
        this.primaryText = textView;
        this.trailingView = appCompatTextView2;
        this.secondaryText = textView2;
        this.amount = textView3;
        this.count = textView4;
        this.topDivider = view;
        this.progress = view2;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        switch (variant) {
            case 0:
                return card;
            default:
                return card;
        }
    }
}
