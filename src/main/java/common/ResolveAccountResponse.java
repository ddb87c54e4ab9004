package common;

import android.os.IBinder;

import availability.ConnectionStatus;

/**
 * The account step of a sign-in answer: its own status, and the binder of the account accessor when
 * the step succeeded.
 */
public final class ResolveAccountResponse {
    public final ConnectionStatus status;
    public final IBinder accessorBinder;

    public ResolveAccountResponse(ConnectionStatus status, IBinder accessorBinder) {
        this.status = status;
        this.accessorBinder = accessorBinder;
    }
}
