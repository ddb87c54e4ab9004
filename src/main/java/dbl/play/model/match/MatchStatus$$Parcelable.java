/*
 * Writes a MatchStatus into an Android Parcel and rebuilds it from one, as a Parcelable wrapper.
 * The public writeToParcel and the CREATOR each start a new a_2 and hand it to the static write
 * and read, which other generated classes can also call with their own map. A record is an int
 * number, followed by the id only when write takes its else branch.
 */
package dbl.play.model.match;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

/** Parcels a MatchStatus, fields in this order: id. read must take them in the order write puts them. */
public class MatchStatus$$Parcelable implements Parcelable, ParcelWrapper<MatchStatus> {

    private MatchStatus matchStatus;

    public MatchStatus$$Parcelable(MatchStatus matchStatus) {
        this.matchStatus = matchStatus;
    }

    @Override
    public MatchStatus getParcel() {
        return matchStatus;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(matchStatus, parcel, flags, new a_2());
    }

    /** An instance already written is written as its number alone; a new one as a new number and its fields. */
    public static void write(MatchStatus matchStatus, Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.b(matchStatus);
        // For any lookup result other than -1, only the number is written and no fields follow.
        // read then takes its early return for that number instead of reading fields.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.d(matchStatus));
            // The whole body is one int, so a newly written instance costs two ints: its number,
            // then its id.
            parcel.writeInt(matchStatus.id);
        }
    }

    public static MatchStatus read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.c(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }
            return (MatchStatus) identityMap.a.get(identity);
        }
        // The map gets the empty object before id is read and again under the parcel's number
        // afterwards. The same two-step order is used for every type here.
        int reservation = identityMap.d(a_2.b);
        MatchStatus matchStatus = new MatchStatus();
        identityMap.e(reservation, matchStatus);
        matchStatus.id = parcel.readInt();
        identityMap.e(identity, matchStatus);
        return matchStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MatchStatus$$Parcelable> CREATOR = new Parcelable.Creator<MatchStatus$$Parcelable>() {
        @Override
        public MatchStatus$$Parcelable createFromParcel(Parcel parcel) {
            return new MatchStatus$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public MatchStatus$$Parcelable[] newArray(int size) {
            return new MatchStatus$$Parcelable[size];
        }
    };
}
