/*
 * Asks Play services' light utility whether the Play services package may be mid-install or
 * mid-update.
 */
package availability;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

public final class PackageUtils {
    private PackageUtils() {
    }

    /**
     * True while Play services is being installed or updated.
     */
    public static boolean isUpdating(Context context) {
        // The check is made for the SERVICE_MISSING error code.
        return GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, ConnectionResult.SERVICE_MISSING);
    }
}
