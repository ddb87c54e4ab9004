package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dbl.play.R;

/** A row of the academy's match list (layout item_academy_match): a match card that is clicked as a whole. */
public final class MatchItemBinding extends MatchViewBinding {
    public final View container;

    public MatchItemBinding(View root) {
        super(root);
        this.container = root;
    }

    public static MatchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_academy_match, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new MatchItemBinding(view);
    }
}
