/*
 * Client side of the custom tabs service binder. Each request writes the interface token and its
 * arguments into a freshly obtained Parcel and calls transact on the remote binder with a method
 * code. It then rethrows any exception the service wrote back and reads an int reply, where
 * nonzero means true. remote must be set before any request is made.
 */
package customtabs;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import tabs.AttendanceFilter;

public final class CustomTabsServiceProxy implements ICustomTabsService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final boolean requestMayLaunchUrl(AttendanceFilter callback, Uri uri) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder(callback);
            // The 1 marks that a Uri follows; it has to come before the Uri's fields so the reader
            // sees them in this order.
            data.writeInt(1);
            uri.writeToParcel(data, 0);
            // The 0 marks the next argument as absent, and writeTypedList(null) then writes a
            // null-list marker.
            data.writeInt(0);
            data.writeTypedList(null);
            remote.transact(4, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            // Both parcels are recycled in finally, even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean requestNewSession(AttendanceFilter callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder(callback);
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean requestWarmup() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // Warmup sends a single long of 0 as its only argument.
            data.writeLong(0L);
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
