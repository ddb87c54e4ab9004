package common;

import android.os.IBinder;

/**
 * An account accessor in another process, reached through its binder under the interface's
 * descriptor. kind tells the proxies of the sign-in code apart.
 */
public final class AccountAccessorProxy implements IAccountAccessor {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public AccountAccessorProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
