package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import databinding.RequiredViewsKt;
import dbl.play.R;

/**
 * A card of the academy home lists: its image, its title and the line under it. The variant tells
 * which layout it wraps: 1 a stage card (layout item_academy_stage), 2 an article card (layout
 * item_academy_article), 3 a vertical article card. root, rootView and card all name the card.
 */
public final class CardItemBinding implements ViewBinding {
    public final int variant;
    public final View root;
    public final View rootView;
    public final View card;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;

    public CardItemBinding(View root, ImageView image, TextView title, TextView subtitle, int variant) {
        this.variant = variant;
        this.root = root;
        this.rootView = root;
        this.card = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CardItemBinding inflateStage(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, R.layout.item_academy_stage, 1);
    }

    public static CardItemBinding inflateArticle(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, R.layout.item_academy_article, 2);
    }

    private static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, int layout, int variant) {
        View view = inflater.inflate(layout, parent, false);
        return new CardItemBinding(view, (ImageView) RequiredViewsKt.requiredView(view, R.id.image),
                (TextView) RequiredViewsKt.requiredView(view, R.id.title), (TextView) RequiredViewsKt.requiredView(view, R.id.subtitle), variant);
    }
}
