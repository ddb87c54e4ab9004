/*
 * Holds one of three card layouts in shared fields, with variant set by whichever constructor
 * runs. Fields take the widest type any variant needs, so image, subtitle and detail hold
 * different kinds of object per variant and the getters cast them. getRoot returns the layout for
 * variant 0 and the card for the others.
 */
package app.ui.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class MaterialCardBinding implements ViewBinding {
    // Layout variant this binding was created for; selects the root view
    public final int variant;
    public final RelativeLayout layout;
    public final TextView caption;
    public final ViewGroup card;
    public final View image;
    /**
     * An Object because variant 0 stores a MultiLayoutBinding here, which is not a View.
     */
    public final Object subtitle;
    public final TextView title;
    public final View detail;

    /**
     * Variant 1: subtitle, title and detail get AppCompatTextViews and image a ShapeableImageView,
     * so the six getters above all cast without error.
     */
    public MaterialCardBinding(MaterialCardView materialCardView, ShapeableImageView shapeableImageView, RelativeLayout relativeLayout, TextView textView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        this.variant = 1;
        this.card = materialCardView;
        this.image = shapeableImageView;
        this.layout = relativeLayout;
        this.caption = textView;
        this.subtitle = appCompatTextView;
        this.title = appCompatTextView2;
        this.detail = appCompatTextView3;
    }

    /**
     * Variant 2: the five texts are plain TextViews, with the fourth and fifth going to image and
     * detail; getIvCover throws ClassCastException here because image holds a TextView.
     */
    public MaterialCardBinding(MaterialCardView materialCardView, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.variant = 2;
        this.card = materialCardView;
        this.layout = relativeLayout;
        this.caption = textView;
        this.subtitle = textView2;
        this.title = textView3;
        this.image = textView4;
        this.detail = textView5;
    }

    /**
     * Variant 0: the first RelativeLayout is the root and the second goes to card, a
     * MaterialButton fills title and an AppCompatImageView fills detail, so getTvTitle and
     * getTvPrice throw ClassCastException here.
     */
    public MaterialCardBinding(RelativeLayout relativeLayout, MultiLayoutBinding multiLayoutBinding, MaterialButton materialButton, ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView, TextView textView, RelativeLayout relativeLayout2) {
        this.variant = 0;
        this.layout = relativeLayout;
        this.subtitle = multiLayoutBinding;
        this.title = materialButton;
        this.image = shapeableImageView;
        this.detail = appCompatImageView;
        this.caption = textView;
        this.card = relativeLayout2;
    }

    /*
     * Variant 1 (layout material_card) under its layout's names: image is iv_cover, layout is
     * layout_price_cross, caption is tv_promo, subtitle is tv_title, title is tv_price_cross and
     * detail is tv_price.
     */
    public ShapeableImageView getIvCover() {
        return (ShapeableImageView) image;
    }

    public RelativeLayout getLayoutPriceCross() {
        return layout;
    }

    public TextView getTvPromo() {
        return caption;
    }

    public TextView getTvTitle() {
        return (TextView) subtitle;
    }

    public TextView getTvPriceCross() {
        return title;
    }

    public TextView getTvPrice() {
        return (TextView) detail;
    }

    /** Variant 2: the two text views that image and detail hold. */
    public View getBadge() {
        return image;
    }

    public View getContent() {
        return detail;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        switch (variant) {
            case 0:
                return layout;
            case 1:
                // The cast needs card to be a MaterialCardView, which the variant 1 and 2
                // constructors ensure through their parameter types.
                return (MaterialCardView) card;
            default:
                return (MaterialCardView) card;
        }
    }
}
