package availability;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * The shared Play services availability checker.
 */
public final class ApiAvailability {
    public static final GoogleApiAvailability INSTANCE = GoogleApiAvailability.getInstance();

    private ApiAvailability() {
    }
}
