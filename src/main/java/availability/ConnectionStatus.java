package availability;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

/**
 * The outcome of connecting to Play services: an error code (0 is success) and, for errors the
 * user can fix, the intent that resolves them.
 */
public final class ConnectionStatus {
    public final int errorCode;
    public final PendingIntent resolution;

    public ConnectionStatus(int errorCode) {
        this(errorCode, null);
    }

    public ConnectionStatus(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    @Override
    public String toString() {
        return new ConnectionResult(errorCode, resolution).toString();
    }
}
