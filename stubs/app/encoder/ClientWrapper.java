package app.encoder;

import android.os.Bundle;

/**
 * Stand-in for Firebase measurement's service client. Google's measurement service can't be bound here, so the
 * connection never gets a client interface, and each call through it throws IllegalStateException.
 */
public final class ClientWrapper {
    public final Connection delegate = new Connection();

    public static final class Connection {
        public ClientInterface clientInterface;

        public void ensureConnected() {
        }

        public Bundle fetchBundle(String appId) {
            MeasurementHost.checkInitialized(clientInterface);
            return clientInterface.fetchBundle(appId);
        }
    }
}
