/*
 * Holds the card, image and three text views of a card layout, built from views the caller has
 * already found. The card is stored twice, as root and card, and getRoot returns it for every
 * variant.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class CardImageTextBinding implements ViewBinding {
    // Layout variant this binding was created for
    public final int variant;
    public final TextView caption;
    public final ShapeableImageView image;
    public final TextView subtitle;
    public final MaterialCardView root;
    /** The root card, under the name the holders read. */
    public final MaterialCardView card;
    public final TextView title;

    /**
     * The three text views map in argument order to title, subtitle and caption, not in field
     * order; variant is kept as passed, with no range check.
     */
    public CardImageTextBinding(MaterialCardView materialCardView, ShapeableImageView shapeableImageView, TextView textView, TextView textView2, TextView textView3, int variant) {
        this.variant = variant;
        this.root = materialCardView;
        this.card = materialCardView;
        this.image = shapeableImageView;
        this.title = textView;
        this.subtitle = textView2;
        this.caption = textView3;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
