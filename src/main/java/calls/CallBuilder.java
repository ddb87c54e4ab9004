package calls;

import lambdas.RemoteCallLambda;

/**
 * One remote call to a Google Play services API while it is put together: its kind, whether the
 * service may resolve missing features itself, and the call that runs on the connected client.
 */
public final class CallBuilder {
    public final int kind;
    public final boolean autoResolveMissingFeatures;
    public RemoteCallLambda call;

    public CallBuilder(int kind, boolean autoResolveMissingFeatures) {
        this.kind = kind;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
    }
}
