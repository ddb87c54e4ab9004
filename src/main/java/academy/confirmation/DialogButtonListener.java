/*
 * Handles a button click on an AcademyConfirmationSheet. Mode 0 only dismisses the sheet. Any
 * other mode first invokes the sheet's listener and then dismisses it, so the listener runs while
 * the sheet is still shown.
 */
package academy.confirmation;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final AcademyConfirmationSheet dialog;
    public final int mode;

    public DialogButtonListener(AcademyConfirmationSheet academyConfirmationSheet, int i) {
        this.dialog = academyConfirmationSheet;
        this.mode = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        AcademyConfirmationSheet sheet = this.dialog;
        switch (i) {
            case 0:
                sheet.dismiss();
                return;
            default:
                sheet.listener.invoke();
                sheet.dismiss();
                return;
        }
    }
}
