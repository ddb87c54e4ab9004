package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import databinding.RequiredViewsKt;
import dbl.play.R;

/**
 * A short video card of a match (layout item_match_short_video), under the short names its
 * adapter reads: f the thumbnail, c the price box, d the price, e the price before the promo and b
 * its row, g the label, i the lock shown until the video is bought and j the mark once it is.
 */
public final class MatchItemBinding implements ViewBinding {
    public final View root;
    public final View b;
    public final View c;
    public final TextView d;
    public final TextView e;
    public final ImageView f;
    public final TextView g;
    public final View i;
    public final View j;

    public MatchItemBinding(View root, View b, View c, TextView d, TextView e, ImageView f, TextView g, View i, View j) {
        this.root = root;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.i = i;
        this.j = j;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static MatchItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_match_short_video, parent, false);
        return new MatchItemBinding(view, RequiredViewsKt.requiredView(view, R.id.promo_row), RequiredViewsKt.requiredView(view, R.id.price_box),
                (TextView) RequiredViewsKt.requiredView(view, R.id.price_text), (TextView) RequiredViewsKt.requiredView(view, R.id.promo_price_text),
                (ImageView) RequiredViewsKt.requiredView(view, R.id.thumbnail), (TextView) RequiredViewsKt.requiredView(view, R.id.label),
                RequiredViewsKt.requiredView(view, R.id.lock_icon), RequiredViewsKt.requiredView(view, R.id.purchased_icon));
    }
}
