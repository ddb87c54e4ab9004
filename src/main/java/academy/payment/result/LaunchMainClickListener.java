/*
 * Sends the user back to the main screen when the dialog button is clicked. It takes the context
 * from the dialog builder, starts MainActivity through the fragment and then closes the fragment's
 * host activity. All the work depends on the builder's context, and finishing waits until the
 * intent has been started.
 */
package academy.payment.result;

import academy.invoice.ArticleCompanion;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import dbl.play.ui.main.MainActivity;

public final class LaunchMainClickListener implements DialogInterface.OnClickListener {
    public final AlertDialog.Builder builder;
    public final PaymentResultFragment fragment;

    public LaunchMainClickListener(AlertDialog.Builder builder, PaymentResultFragment paymentResultFragment) {
        this.builder = builder;
        this.fragment = paymentResultFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Reads the fragment's companion; the value itself is not used.
        ArticleCompanion companion = PaymentResultFragment.articleCompanion;
        Context context = this.builder.getContext();
        // With no context, neither the launch nor the finish happens.
        if (context != null) {
            Intent intent = new Intent(context, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            intent.setFlags(603979776);
            this.fragment.startActivity(intent);
            // Finishing after the start takes the result screen off the back stack. The host is
            // null when the fragment is detached, so the finish is skipped.
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
