package com.google.android.gms.internal.play_billing;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls the billing service across processes: c() starts a request under the service's interface
 * descriptor, e() sends it as the given transaction and returns the checked reply, which the caller
 * recycles.
 */
public class Q0_2 implements S0_2 {
    private final IBinder remote;
    private final String descriptor;

    public Q0_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel c() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    public final Parcel e(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }
}
