package apiclient;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;

/** Stand-in for Play services' availability checks as the lifecycle helper uses them; it hands on to GoogleApiAvailability. */
public final class ResolutionAvailability {

    /** The intent that lets the user fix the error, or null when there is none. */
    public Intent getResolutionIntent(int errorCode, Context context, String trackingId) {
        return GoogleApiAvailability.getInstance().getErrorResolutionIntent(context, errorCode, trackingId);
    }

    /** Shows Play services' dialog for the error over the host's screen. */
    public boolean showErrorDialogFragment(Activity activity, ActivityHost host, int errorCode, DialogInterface.OnCancelListener listener) {
        return GoogleApiAvailability.getInstance().showErrorDialogFragment(activity, errorCode, 2, listener);
    }
}
