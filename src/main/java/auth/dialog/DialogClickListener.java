/*
 * One dialog button handler shared by several screens, which picks its behaviour from an integer
 * kind fixed at construction. The owner and payload are untyped and are cast in onClick according
 * to kind, so callers must pair them as the switch expects or the cast throws a
 * ClassCastException. Depending on kind, a click resumes or finishes the scanner, forwards a
 * picker value, opens a document link, or starts the login screen.
 */
package auth.dialog;

import deeplink.DeepLinkRouter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.NumberPicker;

import app.profile.DispatchingLambda;

import kotlin.Lazy;

import androidx.activity.result.ActivityResultLauncher;

import dbl.play.core.presentation.scanner.QrScannerActivity;
import dbl.play.ui.auth.login.LoginActivity;
import dbl.play.ui.team.detail.member.TeamMemberDataUpdateActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the onClick branch; values other than 0, 1 and 2 fall through to the login branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DialogClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.payload;
        Object obj2 = this.owner;
        // Kind 0 takes a QrScannerActivity with a String payload. Kind 1 takes a NumberPicker with
        // a DispatchingLambda. Kind 2 takes a TeamMemberDataUpdateActivity with a document address
        // string. Any other kind takes a Context with an optional ActivityResultLauncher.
        switch (this.kind) {
            case 0:
                int i2 = QrScannerActivity.INITIAL_VALUE;
                // Dismissed first, so the dialog is closed whether scanning resumes or the
                // activity finishes.
                dialogInterface.dismiss();
                QrScannerActivity qrScannerActivity = (QrScannerActivity) obj2;
                // In continuous mode the click only restarts the scanner view, and the activity
                // stays open.
                if (qrScannerActivity.continuousScan) {
                    qrScannerActivity.getBinding().scannerView.resume();
                    return;
                }
                Intent intent = new Intent();
                // The result carries the scanned content from the dialog view model's current
                // state, plus the payload string under a separate key.
                intent.putExtra("qr-scanner-content", ((QrScannerState) qrScannerActivity.getDialogViewModel().getCurrentState()).scannedContent);
                intent.putExtra("qr-scanner-result", (String) obj);
                // -1 is Activity.RESULT_OK, so the caller receives a successful scan result.
                qrScannerActivity.setResult(-1, intent);
                qrScannerActivity.finish();
                return;
            case 1:
                // The picker's current value is boxed and handed to the lambda; this branch makes
                // no dismiss call.
                Integer value = ((NumberPicker) obj2).getValue();
                ((DispatchingLambda) obj).invoke(value);
                return;
            case 2:
                int i3 = TeamMemberDataUpdateActivity.DEFAULT_VALUE;
                TeamMemberDataUpdateActivity teamMemberDataUpdateActivity = (TeamMemberDataUpdateActivity) obj2;
                teamMemberDataUpdateActivity.getClass();
                // The payload string is URL-encoded and appended to the viewer address.
                DeepLinkRouter.route(teamMemberDataUpdateActivity, Uri.parse("https://docs.google.com/gview?embedded=true&url=" + Uri.encode((String) obj)));
                return;
            default:
                Context context = (Context) obj2;
                Intent newIntent = LoginActivity.newIntent(context, null);
                // The launcher is optional. With one, the login result goes back to its registered
                // callback; without one, the intent is started plainly and no result returns.
                ActivityResultLauncher<Intent> launcher = (ActivityResultLauncher<Intent>) obj;
                if (launcher != null) {
                    launcher.launch(newIntent);
                } else {
                    context.startActivity(newIntent);
                }
                // The dialog is dismissed only after the login screen has been launched.
                dialogInterface.dismiss();
                return;
        }
    }
}
