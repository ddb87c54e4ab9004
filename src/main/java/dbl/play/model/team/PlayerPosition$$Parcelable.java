/*
 * Parcels a PlayerPosition for Android and rebuilds it. writeToParcel and the CREATOR each start a
 * new a_2, which the static write and read use for that one parcel. Every record is an int number,
 * with id and name after it only when write takes its else branch, and read takes them in the same
 * order.
 */
package dbl.play.model.team;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

/** Parcels a PlayerPosition, fields in this order: id, name. read must take them in the order write puts them. */
public class PlayerPosition$$Parcelable implements Parcelable, ParcelWrapper<PlayerPosition> {

    private PlayerPosition playerPosition;

    public PlayerPosition$$Parcelable(PlayerPosition playerPosition) {
        this.playerPosition = playerPosition;
    }

    @Override
    public PlayerPosition getParcel() {
        return playerPosition;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(playerPosition, parcel, flags, new a_2());
    }

    /** An instance already written is written as its number alone; a new one as a new number and its fields. */
    public static void write(PlayerPosition playerPosition, Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.b(playerPosition);
        // Any result except -1 writes just the number, and read then returns early without reading
        // fields.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.d(playerPosition));
            // id then name. read makes the same int-then-string calls, so a newly written position
            // is three entries: number, id, name.
            parcel.writeInt(playerPosition.id);
            parcel.writeString(playerPosition.name);
        }
    }

    public static PlayerPosition read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();
        // This branch is reached only for numbers write sent without fields, so nothing more is
        // read for them.
        if (identityMap.a(identity)) {
            if (identityMap.c(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }
            return (PlayerPosition) identityMap.a.get(identity);
        }
        // The empty object is registered before its fields are read and again under the parcel's
        // number afterwards.
        int reservation = identityMap.d(a_2.b);
        PlayerPosition playerPosition = new PlayerPosition();
        identityMap.e(reservation, playerPosition);
        playerPosition.id = parcel.readInt();
        playerPosition.name = parcel.readString();
        identityMap.e(identity, playerPosition);
        return playerPosition;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors in the contents.
        return 0;
    }

    public static final Parcelable.Creator<PlayerPosition$$Parcelable> CREATOR = new Parcelable.Creator<PlayerPosition$$Parcelable>() {
        @Override
        public PlayerPosition$$Parcelable createFromParcel(Parcel parcel) {
            // A new map for each parcel, paired with the one writeToParcel makes.
            return new PlayerPosition$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public PlayerPosition$$Parcelable[] newArray(int size) {
            return new PlayerPosition$$Parcelable[size];
        }
    };
}
