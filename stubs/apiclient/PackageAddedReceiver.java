package apiclient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for Play services' update receiver: when the Play services package is added again, it
 * runs the callback and unregisters itself from the context it was registered with.
 */
public final class PackageAddedReceiver extends BroadcastReceiver {
    public final Runnable onUpdated;
    public Object context;

    public PackageAddedReceiver(Runnable onUpdated) {
        this.onUpdated = onUpdated;
    }

    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        Uri data = intent.getData();
        String packageName = data != null ? data.getSchemeSpecificPart() : null;
        if ("com.google.android.gms".equals(packageName)) {
            onUpdated.run();
            synchronized (this) {
                if (context != null) {
                    ((Context) context).unregisterReceiver(this);
                }
                context = null;
            }
        }
    }
}
