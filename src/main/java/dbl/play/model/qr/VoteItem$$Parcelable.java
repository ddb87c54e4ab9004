/*
 * Wraps a VoteItem so it can cross an Android Parcel. writeToParcel and the CREATOR each create a
 * ParcelIdentityMap and pass it into the static write and read. Those keep instance numbers for
 * the parcel, so each instance's fields are written only once. Every record begins with an int
 * number, and a new instance adds id as a long and two strings.
 */
package dbl.play.model.qr;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import parcel.ParcelIdentityMap;

/** Parcels a VoteItem, fields in this order: id, description, url. read must take them in the order write puts them. */
public class VoteItem$$Parcelable implements Parcelable, ParcelWrapper {

    private VoteItem voteItem;

    public VoteItem$$Parcelable(VoteItem voteItem) {
        this.voteItem = voteItem;
    }

    @Override
    public VoteItem getParcel() {
        return voteItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(voteItem, parcel, flags, new ParcelIdentityMap());
    }

    /** An instance already written is written as its number alone; a new one as a new number and its fields. */
    public static void write(VoteItem voteItem, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        // A result of -1 sends the instance down the else branch, where reserveId supplies the
        // number written ahead of its fields.
        int identity = identityMap.getId(voteItem);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.reserveId(voteItem));
            // id is a long, so it takes writeLong here and readLong in read. Using an int on
            // either side would misalign description and url.
            parcel.writeLong(voteItem.id);
            parcel.writeString(voteItem.description);
            parcel.writeString(voteItem.url);
        }
    }

    public static VoteItem read(Parcel parcel, ParcelIdentityMap identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsId(identity)) {
            // A known number that isInProgress reports ends reading with NoWhenBranchException.
            // Any other known number returns the object already stored for it.
            if (identityMap.isInProgress(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }
            return (VoteItem) identityMap.objects.get(identity);
        }
        // Write calls reserveId once per new instance and read does the same here, so the two
        // sides make their reservations in the same order.
        int reservation = identityMap.reserveId(ParcelIdentityMap.NULL_ID);
        VoteItem voteItem = new VoteItem();
        identityMap.put(reservation, voteItem);
        voteItem.id = parcel.readLong();
        voteItem.description = parcel.readString();
        voteItem.url = parcel.readString();
        // Stored under the number taken from the parcel, so a later record that carries only this
        // number resolves to this object.
        identityMap.put(identity, voteItem);
        return voteItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VoteItem$$Parcelable> CREATOR = new Parcelable.Creator<VoteItem$$Parcelable>() {
        @Override
        public VoteItem$$Parcelable createFromParcel(Parcel parcel) {
            // A new map per top-level parcel, like the one writeToParcel creates.
            return new VoteItem$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        @Override
        public VoteItem$$Parcelable[] newArray(int size) {
            return new VoteItem$$Parcelable[size];
        }
    };
}
