package rating;

import android.widget.RatingBar;

/**
 * Lets the rating be sent only once at least one star is chosen.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final BottomSheetDialog dialog;

    public RatingChangeListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (dialog.positiveButton != null) {
            dialog.positiveButton.setEnabled(rating > 0f);
        }
    }
}
