/*
 * Parcels an InboxType as an identity int followed, for an instance not yet written, by its name
 * string and id int. InboxLegacy$$Parcelable also calls read and write with its own identity map,
 * so a type nested in an inbox entry shares identities with its parent. writeToParcel and the
 * CREATOR start their own fresh map for standalone use.
 */
package dbl.play.model.inbox;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class InboxType$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Creator<InboxType$$Parcelable> CREATOR
            = new Creator<InboxType$$Parcelable>() {
        @Override
        public InboxType$$Parcelable createFromParcel(final Parcel parcel) {
            return new InboxType$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public InboxType$$Parcelable[] newArray(final int size) {
            return new InboxType$$Parcelable[size];
        }
    };
    private InboxType inboxType;

    public InboxType$$Parcelable(final InboxType type) {
        inboxType = type;
    }

    public static InboxType read(final Parcel parcel, final a_2 identityMap) {
        final int identity = parcel.readInt();
        // A known identity refers to an instance already read from this parcel
        if (identityMap.a(identity)) {
            // A second check on the same identity throws NoWhenBranchException rather than
            // returning the stored object.
            if (identityMap.c(identity)) throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            return (InboxType) identityMap.a.get(identity);
        }
        final int newIdentity = identityMap.d(a_2.b);
        // Handed to the map before name and id are read, and again under the parcel's identity
        // once they are set.
        final InboxType type = new InboxType();
        identityMap.e(newIdentity, type);
        // name then id, the same order write uses; read and write must always change together.
        type.name = parcel.readString();
        type.id = parcel.readInt();
        identityMap.e(identity, type);
        return type;
    }

    public static void write(final InboxType type, final Parcel parcel, final int flags, final a_2 identityMap) {
        final int identity = identityMap.b(type);
        // Instances already written are referenced by their identity only
        if (-1 != identity) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.d(type));
            // Written before id, matching the order read consumes them in.
            parcel.writeString(type.name);
            parcel.writeInt(type.id);
        }
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        write(inboxType, parcel, flags, new a_2());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public InboxType getParcel() {
        return inboxType;
    }
}
