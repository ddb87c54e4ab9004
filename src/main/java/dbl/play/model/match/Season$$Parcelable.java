/*
 * Carries a Season through an Android Parcel and back. writeToParcel and the CREATOR each begin
 * with a new a_2 that the static write and read share for one parcel. Each record is an int
 * number, followed by id and name when write takes its else branch. read must take the same ints
 * and strings in the same order.
 */
package dbl.play.model.match;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

/** Parcels a Season, fields in this order: id, name. read must take them in the order write puts them. */
public class Season$$Parcelable implements Parcelable, ParcelWrapper<Season> {

    private Season season;

    public Season$$Parcelable(Season season) {
        this.season = season;
    }

    @Override
    public Season getParcel() {
        return season;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(season, parcel, flags, new a_2());
    }

    /** An instance already written is written as its number alone; a new one as a new number and its fields. */
    public static void write(Season season, Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.b(season);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.d(season));
            // id then name: an int before a string. read makes the same two calls in the same
            // order, and a swap would read the string's bytes as an int.
            parcel.writeInt(season.id);
            parcel.writeString(season.name);
        }
    }

    public static Season read(Parcel parcel, a_2 identityMap) {
        // Either branch of write puts an int first, so this is always the instance number.
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.c(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }
            return (Season) identityMap.a.get(identity);
        }
        // The object is registered before its fields are read and again under the parcel's number
        // after them.
        int reservation = identityMap.d(a_2.b);
        Season season = new Season();
        identityMap.e(reservation, season);
        season.id = parcel.readInt();
        season.name = parcel.readString();
        identityMap.e(identity, season);
        return season;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Season$$Parcelable> CREATOR = new Parcelable.Creator<Season$$Parcelable>() {
        @Override
        public Season$$Parcelable createFromParcel(Parcel parcel) {
            // Starts a new map for each parcel, matching writeToParcel.
            return new Season$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public Season$$Parcelable[] newArray(int size) {
            return new Season$$Parcelable[size];
        }
    };
}
