package app.session;

import config.AppConfig;
import config.ConnectivityChecker;

public final class AuthSession {

    public static AuthSession instance;

    /**
     * token is stored as Object and cast to String on read, so a non-String value throws
     * ClassCastException.
     */
    public Object token;
    public Object pendingToken;
    public Object pendingState;
    public long timestamp;
    public boolean enabled;

    public String getToken() {
        // The token is only handed out while both the config flag and the checker allow it.
        boolean allowed = AppConfig.initialized.get() && ConnectivityChecker.isConnected();
        return allowed ? (String) token : null;
    }
}
