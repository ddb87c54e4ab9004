/*
 * Shows a Play services error dialog inside a dialog fragment. It picks the support-library
 * fragment when the activity is a FragmentActivity, and the platform fragment otherwise.
 */
package availability;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ErrorDialogFragment;
import com.google.android.gms.common.SupportErrorDialogFragment;

public final class AvailabilityHelper {
    private AvailabilityHelper() {
    }

    /**
     * Shows the dialog in a dialog fragment under the tag, so it survives configuration changes.
     */
    public static void showDialog(Activity activity, Dialog dialog, String tag, DialogInterface.OnCancelListener cancelListener) {
        // Only a FragmentActivity has a support fragment manager; any other activity falls back to
        // the framework's fragment manager.
        if (activity instanceof FragmentActivity) {
            SupportErrorDialogFragment.newInstance(dialog, cancelListener)
                    .show(((FragmentActivity) activity).getSupportFragmentManager(), tag);
        } else {
            ErrorDialogFragment.newInstance(dialog, cancelListener).show(activity.getFragmentManager(), tag);
        }
    }
}
