/*
 * Carries a TeamLeader through an Android Parcel for Parceler. Each top-level write or rebuild
 * creates its own a_2 and passes it to the static write or read. TeamInvitation's wrapper calls
 * these same static methods with its shared a_2 when handling the invitation's leader. The layout
 * is a leading int and, for a new entry only, the name string then the id int.
 */
package dbl.play.model.team;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.Parcelable;

import wh.a_2;
import org.parceler.ParcelWrapper;

public class TeamLeader$$Parcelable implements Parcelable, ParcelWrapper {
    private dbl.play.model.team.TeamLeader teamLeader;

    public static final Creator<TeamLeader$$Parcelable> CREATOR = new Creator<TeamLeader$$Parcelable>() {
        @Override
        public TeamLeader$$Parcelable createFromParcel(Parcel parcel) {
            return new TeamLeader$$Parcelable(read(parcel, new a_2()));
        }

        @Override
        public TeamLeader$$Parcelable[] newArray(int size) {
            return new TeamLeader$$Parcelable[size];
        }
    };

    public TeamLeader$$Parcelable(dbl.play.model.team.TeamLeader leader) {
        teamLeader = leader;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(teamLeader, parcel, flags, new a_2());
    }

    /**
     * The name and id are written after d's result only when b returns -1; any other value from b
     * is written alone.
     */
    public static void write(dbl.play.model.team.TeamLeader leader, Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.b(leader);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.d(leader));
            parcel.writeString(leader.name);
            parcel.writeInt(leader.id);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public dbl.play.model.team.TeamLeader getParcel() {
        return teamLeader;
    }

    /**
     * Mirrors write: the leading int, then name before id. An int for which a is true returns the
     * stored leader without reading further, or throws if c is true.
     */
    public static dbl.play.model.team.TeamLeader read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.c(identity)) {
                throw new NoWhenBranchException("An instance loop was detected whild building " + "Parcelable and deseralization cannot continue.  This error is most" + " likely due to using @ParcelConstructor or @ParcelFactory.", 17);
            }
            return (dbl.play.model.team.TeamLeader) identityMap.a.get(identity);
        } else {
            // Reserve a slot first so nested references to this instance can be detected
            int reservation = identityMap.d(a_2.b);
            dbl.play.model.team.TeamLeader leader = new TeamLeader();
            identityMap.e(reservation, leader);
            leader.name = parcel.readString();
            leader.id = parcel.readInt();
            identityMap.e(identity, leader);
            return leader;
        }
    }
}
