/*
 * Dialog button listener that dismisses the dialog whichever button was pressed, ignoring the
 * which argument.
 */
package app.profile;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
