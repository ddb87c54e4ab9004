/*
 * Wraps a Bracket for an Android Parcel. write emits a leading int from the a_2 instance, then
 * name, id and the match list. The list is written as a count (-1 for null) followed by each Match
 * through Match$$Parcelable.write with the same a_2 and flags. read mirrors that order, so matches
 * share one a_2 with their bracket, and the sequence of writes must match the sequence of reads.
 */
package dbl.play.model.standings;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class Bracket$$Parcelable
    implements Parcelable, ParcelWrapper
{

    /**
     * The wrapped instance, set in the constructor and returned by getParcel.
     */
    private dbl.play.model.standings.Bracket bracket;

    public Bracket$$Parcelable(dbl.play.model.standings.Bracket bracket$$0) {
        this.bracket = bracket$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(bracket, parcel$$0, flags, new a_2());
    }

    public static void write(dbl.play.model.standings.Bracket bracket$$2, Parcel parcel$$1, int flags$$0, a_2 identityMap$$0) {
        int identity$$0 = identityMap$$0 .b(bracket$$2);
        // Only the int is written when b did not return -1; name, id and matches are then skipped.
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .d(bracket$$2));
            parcel$$1 .writeString(bracket$$2 .name);
            parcel$$1 .writeInt(bracket$$2 .id);
            // The size comes first, then one Match record each: two matches write 2 and two Match
            // records. An empty list writes 0 and reads back as an empty ArrayList; null writes -1
            // and reads back as null.
            if (bracket$$2 .matches == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(bracket$$2 .matches.size());
                for (dbl.play.model.match.Match match$$0 : bracket$$2 .matches) {
                    dbl.play.model.match.Match$$Parcelable.write(match$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public dbl.play.model.standings.Bracket getParcel() {
        return bracket;
    }

    public final static Parcelable.Creator<dbl.play.model.standings.Bracket$$Parcelable> CREATOR = new Parcelable.Creator<dbl.play.model.standings.Bracket$$Parcelable>() {


        public dbl.play.model.standings.Bracket$$Parcelable createFromParcel(Parcel parcel$$4) {
            // Starts read with a new a_2, so each parcel read works from its own instance.
            return new dbl.play.model.standings.Bracket$$Parcelable(read(parcel$$4, new a_2()));
        }

        public dbl.play.model.standings.Bracket$$Parcelable[] newArray(int size) {
            return new dbl.play.model.standings.Bracket$$Parcelable[size] ;
        }

    }
    ;

    public static dbl.play.model.standings.Bracket read(Parcel parcel$$5, a_2 identityMap$$1) {
        int identity$$1 = parcel$$5 .readInt();
        // A known id returns the instance built earlier without reading its fields; if c(id)
        // holds, NoWhenBranchException is thrown.
        if (identityMap$$1 .a(identity$$1)) {
            if (identityMap$$1 .c(identity$$1)) {
                throw new NoWhenBranchException((("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")), 17);
            }
            return ((dbl.play.model.standings.Bracket) identityMap$$1 .a.get(identity$$1));
        }
        // The empty Bracket is passed to e with the int from d before its matches are read, and
        // Match$$Parcelable.read receives that same identityMap.
        int reservation$$0 = identityMap$$1 .d(a_2.b);
        dbl.play.model.standings.Bracket bracket$$1 = new dbl.play.model.standings.Bracket();
        identityMap$$1 .e(reservation$$0, bracket$$1);
        bracket$$1 .name = parcel$$5 .readString();
        bracket$$1 .id = parcel$$5 .readInt();
        int str$$0 = parcel$$5 .readInt();
        // A negative count leaves matches null and the loop runs zero times.
        bracket$$1 .matches =  ((str$$0)< 0)? null : new java.util.ArrayList<dbl.play.model.match.Match>(str$$0);
        for (int i$$0 = 0;i$$0 < str$$0; i$$0 ++) {
            bracket$$1 .matches.add(dbl.play.model.match.Match$$Parcelable.read(parcel$$5, identityMap$$1));
        }
        // The finished Bracket is stored again under the int read at the start.
        identityMap$$1 .e(identity$$1, bracket$$1);
        return bracket$$1;
    }

}
