/*
 * Carries a TeamJersey through an Android Parcel for Parceler, as three image URL strings after a
 * leading int. writeToParcel and CREATOR each hand a fresh a_2 to the static write and read, which
 * share one layout. When b returns -1, the result of d is written, followed by the strings;
 * otherwise the int stands alone.
 */
package dbl.play.model.team;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class TeamJersey$$Parcelable implements Parcelable, ParcelWrapper {
    private dbl.play.model.team.TeamJersey teamJersey;

    public static final Creator<TeamJersey$$Parcelable> CREATOR = new Creator<TeamJersey$$Parcelable>() {
        @Override
        public TeamJersey$$Parcelable createFromParcel(Parcel parcel) {
            return new TeamJersey$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public TeamJersey$$Parcelable[] newArray(int size) {
            return new TeamJersey$$Parcelable[size];
        }
    };

    public TeamJersey$$Parcelable(dbl.play.model.team.TeamJersey jersey) {
        teamJersey = jersey;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(teamJersey, parcel, flags, new a_2());
    }

    public static void write(dbl.play.model.team.TeamJersey jersey, Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.b(jersey);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.d(jersey));
            // Strings are written alternate, home, away, which differs from the field declaration
            // order. Read must keep exactly this order, or the home and away URLs swap.
            parcel.writeString(jersey.alternateImageUrl);
            parcel.writeString(jersey.homeImageUrl);
            parcel.writeString(jersey.awayImageUrl);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public dbl.play.model.team.TeamJersey getParcel() {
        return teamJersey;
    }

    public static dbl.play.model.team.TeamJersey read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();
        // If a is true for the leading int, the instance held in a's map at that int is returned
        // with no strings read. If c is also true, read throws instead.
        if (identityMap.a(identity)) {
            if (identityMap.c(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building " + "Parcelable and deseralization cannot continue.  This error is most" + " likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }
            return (dbl.play.model.team.TeamJersey) identityMap.a.get(identity);
        } else {
            // Reserve a slot first so nested references to this instance can be detected
            int reservation = identityMap.d(a_2.b);
            dbl.play.model.team.TeamJersey jersey = new TeamJersey();
            identityMap.e(reservation, jersey);
            jersey.alternateImageUrl = parcel.readString();
            jersey.homeImageUrl = parcel.readString();
            jersey.awayImageUrl = parcel.readString();
            identityMap.e(identity, jersey);
            return jersey;
        }
    }
}
