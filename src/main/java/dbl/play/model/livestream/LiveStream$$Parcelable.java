/*
 * Writes a LiveStream into a Parcel and rebuilds it for Parceler. write emits an identity int and
 * then, for a stream not yet written, its fields, handing match, purchase type, host, category and
 * status to their own wrappers with the same identity map. read consumes the same sequence.
 * Because the map is passed down through the nested calls, all objects in one parcel operation
 * share one identity space, while writeToParcel and the CREATOR each begin with a new map.
 */
package dbl.play.model.livestream;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import dbl.play.model.match.Match$$Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class LiveStream$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Creator<LiveStream$$Parcelable> CREATOR
            = new Creator<LiveStream$$Parcelable>() {
        @Override
        public LiveStream$$Parcelable createFromParcel(final Parcel parcel) {
            return new LiveStream$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public LiveStream$$Parcelable[] newArray(final int size) {
            return new LiveStream$$Parcelable[size];
        }
    };
    private LiveStream liveStream;

    public LiveStream$$Parcelable(final LiveStream stream) {
        liveStream = stream;
    }

    public static LiveStream read(final Parcel parcel, final a_2 identityMap) {
        final int identity = parcel.readInt();
        // A known identity refers to an instance already read from this parcel
        if (identityMap.a(identity)) {
            // If this second check passes, NoWhenBranchException ends the read; otherwise the
            // stored stream is returned.
            if (identityMap.c(identity)) throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            return (LiveStream) identityMap.a.get(identity);
        }
        final int newIdentity = identityMap.d(a_2.b);
        // Handed to the map before any field is read, including the nested reads below, and again
        // under the parcel's identity once complete.
        final LiveStream stream = new LiveStream();
        identityMap.e(newIdentity, stream);
        // Each read here, nested ones included, must match the position of its write; reordering
        // or adding a field on one side only misaligns everything after it.
        stream.thumbnail = parcel.readString();
        stream.match = Match$$Parcelable.read(parcel, identityMap);
        stream.description = parcel.readString();
        stream.liveStreamUrl = parcel.readString();
        // The boolean travels as an int: write puts 1 for true and 0 for false, and any value
        // other than 1 reads back as false.
        stream.isPurchased = 1 == parcel.readInt();
        stream.purchaseType = PurchaseType$$Parcelable.read(parcel, identityMap);
        stream.skudId = parcel.readString();
        stream.terms = parcel.readString();
        stream.price = parcel.readInt();
        stream.name = parcel.readString();
        stream.host = LiveStreamHost$$Parcelable.read(parcel, identityMap);
        stream.startTime = parcel.readString();
        // id and startTimestamp use readLong to match writeLong; reading either as an int would
        // leave part of the value unread and shift every later field.
        stream.id = parcel.readLong();
        stream.category = LiveStreamCategory$$Parcelable.read(parcel, identityMap);
        stream.startTimestamp = parcel.readLong();
        stream.status = LiveStreamStatus$$Parcelable.read(parcel, identityMap);
        identityMap.e(identity, stream);
        return stream;
    }

    public static void write(final LiveStream stream, final Parcel parcel, final int flags, final a_2 identityMap) {
        final int identity = identityMap.b(stream);
        // Instances already written are referenced by their identity only
        if (-1 != identity) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.d(stream));
            parcel.writeString(stream.thumbnail);
            Match$$Parcelable.write(stream.match, parcel, flags, identityMap);
            parcel.writeString(stream.description);
            parcel.writeString(stream.liveStreamUrl);
            // Written as 1 or 0, so the comparison with 1 in read restores it.
            parcel.writeInt(stream.isPurchased ? 1 : 0);
            PurchaseType$$Parcelable.write(stream.purchaseType, parcel, flags, identityMap);
            parcel.writeString(stream.skudId);
            parcel.writeString(stream.terms);
            parcel.writeInt(stream.price);
            parcel.writeString(stream.name);
            LiveStreamHost$$Parcelable.write(stream.host, parcel, flags, identityMap);
            parcel.writeString(stream.startTime);
            parcel.writeLong(stream.id);
            LiveStreamCategory$$Parcelable.write(stream.category, parcel, flags, identityMap);
            parcel.writeLong(stream.startTimestamp);
            LiveStreamStatus$$Parcelable.write(stream.status, parcel, flags, identityMap);
        }
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        write(liveStream, parcel, flags, new a_2());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LiveStream getParcel() {
        return liveStream;
    }
}
