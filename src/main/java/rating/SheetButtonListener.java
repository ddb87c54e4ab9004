package rating;

import android.view.View;
import android.widget.RatingBar;

import util.ListenerEvent;

/**
 * The buttons of the rating dialog: button 0 hands the chosen rating to the screen's handler and 1
 * cancels; either closes the dialog.
 */
public final class SheetButtonListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;
    public final int button;

    public SheetButtonListener(BottomSheetDialog dialog, int button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (button == 0) {
            ((ListenerEvent) dialog.buttonListener).invoke(((RatingBar) dialog.ratingBar).getRating());
        }
        dialog.dismiss();
    }
}
