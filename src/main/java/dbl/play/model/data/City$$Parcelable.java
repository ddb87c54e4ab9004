/*
 * Carries a City through an Android Parcel by wrapping it. writeToParcel and CREATOR each start a
 * fresh ParcelIdentityMap and call the static write or read. Those take the map as a parameter, so
 * a caller can share one map across several objects. On a new instance, write sends a number, then
 * id and name; read takes that number and either returns the instance already built for it or
 * builds a new City from the next int and string.
 */
package dbl.play.model.data;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import parcel.ParcelIdentityMap;

/** Parcels a City, fields in this order: id, name. read must take them in the order write puts them. */
public class City$$Parcelable implements Parcelable, ParcelWrapper {

    private City city;

    public City$$Parcelable(City city) {
        this.city = city;
    }

    @Override
    public City getParcel() {
        return city;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(city, parcel, flags, new ParcelIdentityMap());
    }

    /** An instance already written is written as its number alone; a new one as a new number and its fields. */
    public static void write(City city, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        // -1 means the map has no number for city yet; any other value is written alone, and read
        // answers it from the objects it already holds.
        int identity = identityMap.getId(city);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Example: a City with id 5 and name "Oslo" writes the number reserveId gives, then 5,
            // then "Oslo"; read takes an int, an int and a string in that order.
            parcel.writeInt(identityMap.reserveId(city));
            parcel.writeInt(city.id);
            parcel.writeString(city.name);
        }
    }

    public static City read(Parcel parcel, ParcelIdentityMap identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsId(identity)) {
            if (identityMap.isInProgress(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }
            return (City) identityMap.objects.get(identity);
        }
        // A new instance is stored under a reserved number before its fields are read. It is
        // stored again under the parcel's number, so a later read of that number with this map
        // returns it.
        int reservation = identityMap.reserveId(ParcelIdentityMap.NULL_ID);
        City city = new City();
        identityMap.put(reservation, city);
        city.id = parcel.readInt();
        city.name = parcel.readString();
        identityMap.put(identity, city);
        return city;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<City$$Parcelable> CREATOR = new Parcelable.Creator<City$$Parcelable>() {
        @Override
        public City$$Parcelable createFromParcel(Parcel parcel) {
            // A new map per parcel, so numbers link instances only within the one parcel being
            // read.
            return new City$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        @Override
        public City$$Parcelable[] newArray(int size) {
            return new City$$Parcelable[size];
        }
    };
}
