package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/** A banner card of the academy home: the card and its image. */
public final class AnchorView implements ViewBinding {
    public final int variant;
    public final View root;
    public final View card;
    public final ImageView image;

    public AnchorView(View card, ImageView image, int variant) {
        this.variant = variant;
        this.root = card;
        this.card = card;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
