/*
 * Parcels a LiveStreamHost as an identity int followed, for a host not yet written, by its name
 * and then its id. LiveStream$$Parcelable calls read and write with its own identity map, so a
 * host repeated within one operation is written as its identity only. writeToParcel and the
 * CREATOR start fresh maps when the host is parcelled on its own.
 */
package dbl.play.model.livestream;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class LiveStreamHost$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Creator<LiveStreamHost$$Parcelable> CREATOR
            = new Creator<LiveStreamHost$$Parcelable>() {
        @Override
        public LiveStreamHost$$Parcelable createFromParcel(final Parcel parcel) {
            return new LiveStreamHost$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public LiveStreamHost$$Parcelable[] newArray(final int size) {
            return new LiveStreamHost$$Parcelable[size];
        }
    };
    private LiveStreamHost liveStreamHost;

    public LiveStreamHost$$Parcelable(final LiveStreamHost host) {
        liveStreamHost = host;
    }

    public static LiveStreamHost read(final Parcel parcel, final a_2 identityMap) {
        final int identity = parcel.readInt();
        // A known identity refers to an instance already read from this parcel
        if (identityMap.a(identity)) {
            // A second check on the identity raises NoWhenBranchException instead of returning the
            // stored host.
            if (identityMap.c(identity)) throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            return (LiveStreamHost) identityMap.a.get(identity);
        }
        final int newIdentity = identityMap.d(a_2.b);
        // Handed to the map before name and id are filled, and again under the parcel's identity
        // afterwards.
        final LiveStreamHost host = new LiveStreamHost();
        identityMap.e(newIdentity, host);
        // name then id, mirroring write; Parcel reads are positional, so both sides must change
        // together.
        host.name = parcel.readString();
        host.id = parcel.readInt();
        identityMap.e(identity, host);
        return host;
    }

    public static void write(final LiveStreamHost host, final Parcel parcel, final int flags, final a_2 identityMap) {
        final int identity = identityMap.b(host);
        // Instances already written are referenced by their identity only
        if (-1 != identity) {
            parcel.writeInt(identity);
        } else {
            // The identity int written here is the first value read consumes, so it must come
            // before name and id.
            parcel.writeInt(identityMap.d(host));
            parcel.writeString(host.name);
            parcel.writeInt(host.id);
        }
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        write(liveStreamHost, parcel, flags, new a_2());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LiveStreamHost getParcel() {
        return liveStreamHost;
    }
}
