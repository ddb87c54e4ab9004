/*
 * A click listener that closes the dialog it was built with. The which index picks a branch, but
 * every branch ends in dismiss, so any index closes the dialog.
 */
package app.dispatch;

import android.app.Dialog;
import android.view.View;

import dbl.play.ui.comic.detail.ComicDetailActivity;
import dbl.play.ui.event.EventRegistrationActivity;
import dbl.play.ui.team.detail.TeamTabActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int which;

    public DialogDismissListener(Dialog dialog, int i) {
        this.which = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.which) {
            case 0:
                int i = ComicDetailActivity.DEFAULT_ZERO;
                dialog.dismiss();
                return;
            case 1:
                int i2 = EventRegistrationActivity.NO_VALUE;
                dialog.dismiss();
                return;
            case 2:
                int i3 = TeamTabActivity.DEFAULT_TAB_INDEX;
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
