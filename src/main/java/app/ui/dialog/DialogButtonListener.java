/*
 * Handles a click on one of an ActionDialog's two buttons, running the primary or secondary action
 * by type and then dismissing the dialog.
 */
package app.ui.dialog;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int type; // 0 runs the primary action, any other value the secondary one
    public final ActionDialog dialog;

    public DialogButtonListener(ActionDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // The action runs before dismiss, so it still sees the dialog open.
                dialog.primaryAction.invoke();
                dialog.dismiss();
                break;
            default:
                dialog.secondaryAction.invoke();
                dialog.dismiss();
                break;
        }
    }
}
