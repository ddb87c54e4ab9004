/*
 * Turns a Tribune into Parcel data and back with a ParcelIdentityMap: writeToParcel and CREATOR
 * each create a new map and pass it to the static write and read. Every Tribune starts with an
 * identity int; when getId gives -1, the four fields follow it. read builds a new Tribune only
 * when containsId is false for the int it read. id is the only long, so writeLong and readLong
 * must stay paired or every later field is read from the wrong place.
 */
package dbl.play.model.ticket;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import parcel.ParcelIdentityMap;

/** Parcels a Tribune, fields in this order: id, name, totalSeats, availableSeats. read must take them in the order write puts them. */
public class Tribune$$Parcelable implements Parcelable, ParcelWrapper {

    private Tribune tribune;

    public Tribune$$Parcelable(Tribune tribune) {
        this.tribune = tribune;
    }

    @Override
    public Tribune getParcel() {
        return tribune;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(tribune, parcel, flags, new ParcelIdentityMap());
    }

    /** An instance already written is written as its number alone; a new one as a new number and its fields. */
    public static void write(Tribune tribune, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        int identity = identityMap.getId(tribune);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.reserveId(tribune));
            // For id 5, name "West", 100 total and 40 available seats, the parcel holds the
            // identity int, then the long 5, "West", 100 and 40, which is the order read takes
            // them in.
            parcel.writeLong(tribune.id);
            parcel.writeString(tribune.name);
            parcel.writeInt(tribune.totalSeats);
            parcel.writeInt(tribune.availableSeats);
        }
    }

    public static Tribune read(Parcel parcel, ParcelIdentityMap identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsId(identity)) {
            // When isInProgress reports the number, read throws rather than return the stored
            // object.
            if (identityMap.isInProgress(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }
            return (Tribune) identityMap.objects.get(identity);
        }
        // The new Tribune is put under a freshly reserved number before its fields are read, and
        // put again under the parcel's identity once all four fields are set.
        int reservation = identityMap.reserveId(ParcelIdentityMap.NULL_ID);
        Tribune tribune = new Tribune();
        identityMap.put(reservation, tribune);
        tribune.id = parcel.readLong();
        tribune.name = parcel.readString();
        tribune.totalSeats = parcel.readInt();
        tribune.availableSeats = parcel.readInt();
        identityMap.put(identity, tribune);
        return tribune;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Tribune$$Parcelable> CREATOR = new Parcelable.Creator<Tribune$$Parcelable>() {
        @Override
        public Tribune$$Parcelable createFromParcel(Parcel parcel) {
            return new Tribune$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        @Override
        public Tribune$$Parcelable[] newArray(int size) {
            return new Tribune$$Parcelable[size];
        }
    };
}
