/*
 * Carries an Occupation through an Android Parcel by wrapping it. writeToParcel and CREATOR each
 * start a fresh ParcelIdentityMap and call the static write or read. Those take the map as a
 * parameter, so one map can be shared while several objects are written or read. On a new
 * instance, write sends a number, then id and name; read takes that number and either returns the
 * instance the map already holds or builds a new Occupation from the next int and string.
 */
package dbl.play.model.data;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import parcel.ParcelIdentityMap;

/** Parcels a Occupation, fields in this order: id, name. read must take them in the order write puts them. */
public class Occupation$$Parcelable implements Parcelable, ParcelWrapper {

    private Occupation occupation;

    public Occupation$$Parcelable(Occupation occupation) {
        this.occupation = occupation;
    }

    @Override
    public Occupation getParcel() {
        return occupation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(occupation, parcel, flags, new ParcelIdentityMap());
    }

    /** An instance already written is written as its number alone; a new one as a new number and its fields. */
    public static void write(Occupation occupation, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        // -1 means occupation has no number in this map yet; any other number is written with no
        // fields after it.
        int identity = identityMap.getId(occupation);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Example: id 4 and name "Nurse" go out as the number reserveId gives, then 4, then
            // "Nurse"; read must take an int, an int and a string in that order.
            parcel.writeInt(identityMap.reserveId(occupation));
            parcel.writeInt(occupation.id);
            parcel.writeString(occupation.name);
        }
    }

    public static Occupation read(Parcel parcel, ParcelIdentityMap identityMap) {
        int identity = parcel.readInt();
        // A number the map already holds is answered from it, unless isInProgress reports it, in
        // which case an exception is thrown.
        if (identityMap.containsId(identity)) {
            if (identityMap.isInProgress(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }
            return (Occupation) identityMap.objects.get(identity);
        }
        // The new Occupation is stored under a reserved number before its fields are read, then
        // again under the parcel's number once both are set.
        int reservation = identityMap.reserveId(ParcelIdentityMap.NULL_ID);
        Occupation occupation = new Occupation();
        identityMap.put(reservation, occupation);
        occupation.id = parcel.readInt();
        occupation.name = parcel.readString();
        identityMap.put(identity, occupation);
        return occupation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Occupation$$Parcelable> CREATOR = new Parcelable.Creator<Occupation$$Parcelable>() {
        @Override
        public Occupation$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh map per parcel, so numbers link instances only within that parcel.
            return new Occupation$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        @Override
        public Occupation$$Parcelable[] newArray(int size) {
            return new Occupation$$Parcelable[size];
        }
    };
}
