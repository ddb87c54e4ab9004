package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import databinding.RequiredViewsKt;
import dbl.play.R;

/**
 * A player's row of the premium box score (layout item_premium_box_score_player): photo, jersey
 * number, name, value and the bar that shows the value's share.
 */
public final class AlbumItemBinding implements ViewBinding {
    public final View rootView;
    public final View photoImage;
    public final TextView jerseyNumberText;
    public final TextView nameText;
    public final TextView valueText;
    public final View progressIndicator;

    public AlbumItemBinding(View rootView, View photoImage, TextView jerseyNumberText, TextView nameText, TextView valueText,
            View progressIndicator) {
        this.rootView = rootView;
        this.photoImage = photoImage;
        this.jerseyNumberText = jerseyNumberText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflated without a parent; the caller adds the row to its container. */
    public static AlbumItemBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_premium_box_score_player, null, false);
        return new AlbumItemBinding(view, RequiredViewsKt.requiredView(view, R.id.photo_image),
                (TextView) RequiredViewsKt.requiredView(view, R.id.jersey_number_text), (TextView) RequiredViewsKt.requiredView(view, R.id.name_text),
                (TextView) RequiredViewsKt.requiredView(view, R.id.value_text), RequiredViewsKt.requiredView(view, R.id.progress_indicator));
    }
}
