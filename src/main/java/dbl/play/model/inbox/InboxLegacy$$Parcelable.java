/*
 * Wraps an InboxLegacy so it can travel in an Android Parcel. write puts an identity int and then
 * the fields, handing the nested type to InboxType$$Parcelable with the same identity map. read
 * consumes the identity int and, for a new instance, the fields in exactly the same order.
 * writeToParcel and the CREATOR each start a fresh identity map, so identities only have meaning
 * within one parcel operation.
 */
package dbl.play.model.inbox;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class InboxLegacy$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Creator<InboxLegacy$$Parcelable> CREATOR
            = new Creator<InboxLegacy$$Parcelable>() {
        @Override
        public InboxLegacy$$Parcelable createFromParcel(final Parcel parcel) {
            // Each top-level unparcel starts with a new map, matching the fresh map writeToParcel
            // uses when writing.
            return new InboxLegacy$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public InboxLegacy$$Parcelable[] newArray(final int size) {
            return new InboxLegacy$$Parcelable[size];
        }
    };
    private InboxLegacy inboxLegacy;

    public InboxLegacy$$Parcelable(final InboxLegacy legacy) {
        inboxLegacy = legacy;
    }

    public static InboxLegacy read(final Parcel parcel, final a_2 identityMap) {
        final int identity = parcel.readInt();
        // A known identity refers to an instance already read from this parcel
        if (identityMap.a(identity)) {
            // When this check also succeeds, reading stops with NoWhenBranchException instead of
            // returning the stored instance.
            if (identityMap.c(identity)) throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            return (InboxLegacy) identityMap.a.get(identity);
        }
        final int newIdentity = identityMap.d(a_2.b);
        // The object is created and handed to the map before any field is read, and handed again
        // under the parcel's identity once all fields are set.
        final InboxLegacy legacy = new InboxLegacy();
        identityMap.e(newIdentity, legacy);
        // Field order here must mirror write exactly, since Parcel data is positional; swapping
        // two reads would shift every later value.
        legacy.summary = parcel.readString();
        legacy.createdAt = parcel.readString();
        legacy.imagePath = parcel.readString();
        // isRead travels as the raw int, not as a boolean, so values other than 0 and 1 survive
        // the round trip.
        legacy.isRead = parcel.readInt();
        legacy.description = parcel.readString();
        legacy.id = parcel.readInt();
        legacy.title = parcel.readString();
        legacy.type = InboxType$$Parcelable.read(parcel, identityMap);
        identityMap.e(identity, legacy);
        return legacy;
    }

    public static void write(final InboxLegacy legacy, final Parcel parcel, final int flags, final a_2 identityMap) {
        final int identity = identityMap.b(legacy);
        // Instances already written are referenced by their identity only
        if (-1 != identity) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.d(legacy));
            parcel.writeString(legacy.summary);
            parcel.writeString(legacy.createdAt);
            parcel.writeString(legacy.imagePath);
            parcel.writeInt(legacy.isRead);
            parcel.writeString(legacy.description);
            parcel.writeInt(legacy.id);
            parcel.writeString(legacy.title);
            InboxType$$Parcelable.write(legacy.type, parcel, flags, identityMap);
        }
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        write(inboxLegacy, parcel, flags, new a_2());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public InboxLegacy getParcel() {
        return inboxLegacy;
    }
}
