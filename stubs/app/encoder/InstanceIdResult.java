package app.encoder;

import android.os.Bundle;

/** Stand-in for Firebase measurement's result of an app instance lookup: the bundle the service sent back. */
public final class InstanceIdResult {
    public final Bundle bundle;

    public InstanceIdResult(Bundle bundle) {
        this.bundle = bundle;
    }
}
