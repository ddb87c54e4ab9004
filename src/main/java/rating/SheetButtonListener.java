package rating;

import android.view.View;

/**
 * The buttons of the rating dialog: button 0 confirms and 1 cancels; either closes the dialog.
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
        dialog.dismiss();
    }
}
